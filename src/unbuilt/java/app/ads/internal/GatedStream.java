/*
 * Wraps a ReadableStream so that nothing is handed out while the shared BufferState reports
 * loading, and so that reading stops at BufferState.endTimeUs unless that is Long.MIN_VALUE.
 * readData passes reads through to the inner stream and rebuilds a format's two delay and padding
 * fields from the start and end times. Once a buffer at or past the end is seen, it latches
 * endOfStream, so later reads return an end-of-stream buffer without reading the inner stream.
 */
package app.ads.internal;

import decoder.InputBuffer;

public final class GatedStream implements ReadableStream {
    public final ReadableStream stream;
    public final BufferState bufferState;
    /**
     * Once set, every readData call made while not loading returns -4 with buffer kind 4.
     */
    public boolean endOfStream;

    public GatedStream(BufferState bufferState, ReadableStream stream) {
        this.bufferState = bufferState;
        this.stream = stream;
    }

    @Override
    public boolean isReady() {
        return !bufferState.isLoading() && stream.isReady();
    }

    @Override
    public void maybeThrowError() {
        stream.maybeThrowError();
    }

    // Result codes: -3 nothing read, -4 buffer read, -5 format read.
    @Override
    public int readData(Holders.FormatHolder formatHolder, InputBuffer buffer, int readFlags) {
        if (bufferState.isLoading()) {
            return -3;
        } else if (endOfStream) {
            buffer.kind = 4;
            return -4;
        } else {
            // Taken before the inner read, so the -3 end check below sees the buffered position as
            // it was before this read.
            long bufferedPositionUs = bufferState.getBufferedPositionUs();
            int result = stream.readData(formatHolder, buffer, readFlags);
            if (result == -5) {
                io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww format = (io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww) formatHolder.format;
                format.getClass();
                int encoderDelay = format.Kkkkkkkkkkkkkkkkkkkkkkkkk;
                int encoderPadding = format.Kkkkkkkkkkkkkkkkkkkkkkkkkk;
                // Only formats with a nonzero delay or padding are rebuilt; otherwise the holder
                // keeps the format the inner stream gave.
                if (encoderPadding != 0 || encoderDelay != 0) {
                    int encoderDelay2 = bufferState.startTimeUs != 0 ? 0 : encoderPadding;
                    io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwwww builder = format.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    builder.Www = encoderDelay2;
                    builder.Kkkkkkkkkkkkkkkkkkkkkkkkkk = bufferState.endTimeUs == Long.MIN_VALUE ? encoderDelay : 0;
                    formatHolder.format = new io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww(builder);
                }
                return -5;
            } else if (bufferState.endTimeUs != Long.MIN_VALUE && (
                    (result == -4 && buffer.timeUs >= bufferState.endTimeUs)
                            || (result == -3
                            && bufferedPositionUs == Long.MIN_VALUE
                            && !buffer.waiting))) {
                // Yield end of stream.
                buffer.clear();
                // The buffer holding the sample past the end is emptied, marked kind 4 and the
                // flag latched, so the inner stream is not read again.
                buffer.kind = 4;
                endOfStream = true;
                return -4;
            } else {
                // With endTimeUs 5,000,000, a sample at 4,999,999 passes through here but one at
                // 5,000,000 ends the stream; when endTimeUs is Long.MIN_VALUE every result passes.
                return result;
            }
        }
    }

    @Override
    public int skipData(long positionUs) {
        // Skipping is refused with -3 during loading, matching readData, so no data moves until
        // loading ends.
        if (bufferState.isLoading()) {
            return -3;
        }
        return stream.skipData(positionUs);
    }
}
