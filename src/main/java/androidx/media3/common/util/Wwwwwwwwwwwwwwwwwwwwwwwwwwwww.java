/*
 * Static helper that takes a timestamp iterator and always returns C.TIME_UNSET without reading
 * from it.
 */
package androidx.media3.common.util;

import androidx.media3.common.C;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(TimestampIterator timestampIterator) {
        return C.TIME_UNSET;
    }
}
