package io.bidmachine.media3.exoplayer.hls;

import io.bidmachine.media3.common.ParserException;
import io.bidmachine.media3.datasource.DataSourceException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends chunk.Chunk {
    public byte[] Www;
    /**
     * Volatile so that a write from cancelLoad on another thread is seen by the loop in load.
     */
    public volatile boolean Wwww;
    public byte[] Wwwww = new byte[0];

    @Override
    public final void cancelLoad() {
        this.Wwww = true;
    }

    @Override
    public final void load() throws ParserException, DataSourceException, UnsupportedEncodingException {
        try {
            this.dataSource.open(this.dataSpec);
            int readResult = 0;
            int totalBytesRead = 0;
            // Reads in 16 KB steps, growing the buffer as needed, until the end of input or cancellation.
            while (readResult != -1 && !this.Wwww) {
                byte[] currentBuffer = this.Wwwww;
                int requiredLength = 16384 + totalBytesRead;
                // The buffer grows only when fewer than 16384 free bytes remain. For example,
                // after 16384 bytes have been read into a 16384-byte buffer, it grows to 32768.
                if (currentBuffer.length < requiredLength) {
                    this.Wwwww = Arrays.copyOf(currentBuffer, currentBuffer.length + 16384);
                }
                int bytesRead = this.dataSource.read(this.Wwwww, totalBytesRead, 16384);
                if (bytesRead != -1) {
                    totalBytesRead += bytesRead;
                }
                readResult = bytesRead;
            }
            if (!this.Wwww) {
                // This trims the spare tail, so reading 20000 bytes into a 32768-byte buffer gives
                // Www a length of 20000.
                this.Www = Arrays.copyOf(this.Wwwww, totalBytesRead);
            }
        } finally {
            // Runs even when open or read throws, so every path closes the source.
            datasource.DataSourceUtil.closeQuietly(this.dataSource);
        }
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(upstream.DataSource dataSource, upstream.DataSpec dataSpec, int trackType, io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww_2 trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        super(dataSource, dataSpec, trackType, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
    }
}
