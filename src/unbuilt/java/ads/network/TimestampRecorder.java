/*
 * Tracks, in milliseconds since boot, the first and latest calls to recordTimestamp.
 */
package ads.network;

import android.os.SystemClock;

import app.util2.AppUtils;

public final class TimestampRecorder extends AppUtils {

    public long lastTime;
    public long firstTime;

    public final synchronized void recordTimestamp() {

        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // Zero means no call yet, so only the first call sets firstTime. synchronized keeps both
        // fields consistent across threads.
        if (firstTime == 0L) {
            firstTime = elapsedRealtime;
        }
        lastTime = elapsedRealtime;
    }
}
