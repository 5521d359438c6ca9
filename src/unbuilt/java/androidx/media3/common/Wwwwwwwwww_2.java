/*
 * Builds position suppliers from a millisecond position: one method returns the position
 * unchanged, one holds it fixed inside a Wwwwwwwwwww_2, and one advances it with elapsed realtime.
 */
package androidx.media3.common;

import android.os.SystemClock;

public abstract class Wwwwwwwwww_2 {

    static {
        SimpleBasePlayer.PositionSupplier supplier = SimpleBasePlayer.PositionSupplier.ZERO;
    }

    public static long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long positionMs) {
        return positionMs;
    }

    // Advances the position by the elapsed realtime scaled by the speed.
    public static SimpleBasePlayer.PositionSupplier Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long positionMs, float speed) {
        // The start time is read once, when the supplier is built; with positionMs 1000 and speed
        // 2.0, a get 500 ms later returns 1000 + 1000 = 2000, and the long cast truncates, so
        // speed 0.5 after 3 ms adds only 1.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return () -> positionMs + (long) ((SystemClock.elapsedRealtime() - elapsedRealtime) * speed);
    }

    public static SimpleBasePlayer.PositionSupplier Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long positionMs) {
        return new Wwwwwwwwwww_2(positionMs);
    }
}
