/*
 * Runs work on the Android main thread through one shared Handler bound to the main Looper.
 * Callers already on that thread run the task inline; others have it queued.
 */
package ads.network;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHelper {

    public static final Handler handler;

    static {
        handler = new Handler(Looper.getMainLooper());
    }

    // Runs at once on the main thread, otherwise posts to it.
    public static final void postToMainThread(final Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            postToHandler(runnable);
        }
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void postToHandler(final Runnable runnable) {
        // A zero delay still queues the task behind pending messages instead of running it at
        // once.
        handler.postDelayed(runnable, 0L);
    }
}
