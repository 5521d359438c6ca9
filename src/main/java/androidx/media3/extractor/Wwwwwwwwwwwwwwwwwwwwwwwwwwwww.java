/*
 * Static helpers forward sample data to a TrackOutput, always passing zero as the last argument of
 * sampleData. The reader-based helper returns the count that sampleData gives back. Any throwable
 * from that call, checked or not, reaches the caller undeclared. The helper taking a long does
 * nothing.
 */
package androidx.media3.extractor;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(TrackOutput trackOutput, ParsableByteArray byteBuffer, int length) {
        trackOutput.sampleData(byteBuffer, length, 0);
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(TrackOutput trackOutput, DataReader dataReader, int length, boolean allowEndOfInput) {
        try {
            return trackOutput.sampleData(dataReader, length, allowEndOfInput, 0);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Both arguments are ignored, so calling this leaves the track output untouched.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(TrackOutput trackOutput, long value) {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
