/*
 * Groups consecutive TrueHD samples into chunks of up to 16 before handing them to a SampleOutput.
 * Samples are dropped until peekSyncHeader has matched a sync header. After that, queueSample adds
 * sizes while keeping the first sample's time and flags. commitPending flushes a partial chunk.
 */
package app.media.extractor;

import util.Logger2;

public final class TrueHdSampleReader {
    /**
     * Holds the offset passed with the latest queued sample; commitPending reports it as the
     * chunk's offset.
     */
    public int lastSampleSize;
    public int pendingCount;
    public int pendingFlags;
    public final byte[] headerBuffer = new byte[10];
    public boolean syncFound;
    public long pendingTimeUs;
    public int pendingSize;

    public final void commitPending(SampleOutput sampleOutput, SampleCryptoInfo cryptoInfo) {
        if (pendingCount > 0) {
            sampleOutput.commitSample(pendingTimeUs, pendingFlags, pendingSize, lastSampleSize, cryptoInfo);
            pendingCount = 0;
        }
    }

    public final void queueSample(SampleOutput sampleOutput, long timeUs, int sampleFlags,
                                  int sampleSize, int offset, SampleCryptoInfo cryptoInfo) {
        Logger2.checkState(
                lastSampleSize <= sampleSize + offset,
                "TrueHD chunk samples must be contiguous in the sample queue.");
        if (!syncFound) {
            return;
        }
        // The first sample of a chunk fixes its time and flags, and later samples only add size.
        // For example, samples of 100, 120 and 110 bytes commit as one 330-byte sample at the
        // first sample's time.
        if (pendingCount++ == 0) {
            pendingTimeUs = timeUs;
            pendingFlags = sampleFlags;
            pendingSize = 0;
        }
        pendingSize += sampleSize;
        lastSampleSize = offset;
        // Sixteen samples fill a chunk, which is committed at once, resetting pendingCount to
        // zero.
        if (pendingCount >= 16) {
            commitPending(sampleOutput, cryptoInfo);
        }
    }

    public final void peekSyncHeader(PeekableInput baseDataSource) {
        if (syncFound) {
            return;
        }
        int syncValue = 0;
        // Peeks ten bytes, then resets the peek position before inspecting them.
        baseDataSource.peekFully(headerBuffer, 0, 10);
        baseDataSource.resetPeekPosition();
        byte[] header = headerBuffer;
        // Bytes 4 to 6 must match fixed values, and byte 7 must be 186 or 187 because mask 254
        // drops the low bit. A value of 187 moves the field to byte 9. syncValue is 40 shifted
        // left by bits 4 to 6 of that byte, which is never zero, so only a match sets syncFound.
        if (header[4] == -8 && header[5] == 114 && header[6] == 111
                && (header[7] & 254) == 186) {
            boolean isMajorSync = (header[7] & 255) == 187;
            int packedDimension = header[isMajorSync ? 9 : 8] >> 4 & 7;
            syncValue = 40 << packedDimension;
        }
        if (syncValue == 0) {
            return;
        }
        syncFound = true;
    }
}
