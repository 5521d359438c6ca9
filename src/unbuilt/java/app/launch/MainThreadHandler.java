/*
 * Static helpers that move work onto the thread of one shared handler held by a provider.
 * Callbacks are wrapped in a render task together with their result and handed to a utility
 * dispatcher. Runnables run at once when the caller is already on the handler's looper and are
 * posted otherwise. Delayed executions are posted in milliseconds and can be cancelled later by
 * passing the same instance to removeCallbacks.
 */
package app.launch;

import android.os.Looper;

import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import java.util.concurrent.TimeUnit;

import mainthread.MainHandlerProvider;

import ad.render.RenderTask;

public abstract class MainThreadHandler {

    public static final MainHandlerProvider mainHandler = new MainHandlerProvider();

    public static void postCallback(Object result, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww callback) {
        // A null callback means no one wants the result, so nothing is dispatched.
        if (callback == null) return;
        Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new RenderTask(4, callback, result));
    }

    public static void runOnMainThread(Runnable runnable) {
        mainHandler.getClass();
        com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(runnable, false);
        // A caller already on the handler's looper runs synchronously instead of waiting for a
        // later turn of the message queue.
        if (Looper.myLooper() == MainHandlerProvider.handler.getLooper()) {
            runnable.run();
        } else {
            MainHandlerProvider.handler.post(runnable);
        }
    }

    public static void postDelayed(Wwwwwwwwwwwwwwwwwwwwwww execution, long delay) {
        mainHandler.getClass();
        // Converting MILLISECONDS to milliseconds leaves delay unchanged, so callers pass
        // milliseconds; for example 500 posts the execution half a second later.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(execution, false);
        MainHandlerProvider.handler.postDelayed(execution, unit.toMillis(delay));
    }

    public static void removeCallbacks(Wwwwwwwwwwwwwwwwwwwwwww execution) {
        mainHandler.getClass();
        com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(execution, true);
        // Handler removal matches by instance, so this must be the same object that was given to
        // postDelayed.
        MainHandlerProvider.handler.removeCallbacks(execution);
    }

}
