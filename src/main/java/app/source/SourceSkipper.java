package app.source;

import kotlinx.io.Buffer;
import kotlinx.io.Source;

public abstract class SourceSkipper {

    public static final int INITIAL_VALUE = 0;

    static {
        new Buffer();
    }

    /**
     * Utility to skip up to [byteCount] bytes from the [source]
     * without storing the bytes.
     *
     * @param source Source instance to skip bytes from.
     * @param byteCount Number of bytes to skip.
     *
     * @return the number of bytes actually skipped.
     */
    public static final long skipBytes(Source source, long byteCount) {
        // request may load fewer bytes than asked when the source runs out, so the skip is capped
        // by what is actually buffered.
        source.request(byteCount);
        // For example, asking for 100 bytes when only 40 can be buffered skips 40 bytes and
        // returns 40.
        long bytesToSkip = Math.min(byteCount, source.getBuffer().getSize());
        source.getBuffer().skip(bytesToSkip);
        return bytesToSkip;
    }

}
