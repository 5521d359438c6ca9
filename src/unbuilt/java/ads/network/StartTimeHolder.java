package ads.network;

import android.os.SystemClock;

import app.util2.AppUtils;

public final class StartTimeHolder extends AppUtils {

    /**
     * Monotonic time since boot, which is unaffected by wall-clock changes.
     */
    public final long startedAt;

    public StartTimeHolder() {
        this.startedAt = SystemClock.elapsedRealtime();
    }
}
