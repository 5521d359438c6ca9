/*
 * Starts tracking-link loads on a shared background executor backed by a PriorityBlockingQueue,
 * and refuses to start outside the app's main process.
 */
package io.privonor.core.net;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Timer;
import java.util.concurrent.PriorityBlockingQueue;

public abstract class TrackingLinkLoader {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final TrackingExecutor executor =
            new TrackingExecutor(
                    new PriorityBlockingQueue<Runnable>(),
                    new ThreadPoolPolicy()
            );
    /**
     * The thread name suffix comes from whichever thread first initializes this class. Timer
     * starts its own background thread when it is constructed.
     */
    public static final Timer waiterTimer = new Timer("privonor-waiter-" + Thread.currentThread().getName());

    public static void load(String uri, final FrameLayout frameLayout, final String privonorSDKFrameLayerRemovalCondition,
                            final String settings, final String installId, final String promotionTag, final int redirectCount,
                            final StringResultCallback callback) {
        if (!MainProcessChecker.isMainProcess()) {
            Logger.log("w", "TLL2", "Tracking Link Loader Started on non-main process.", null);
            // Outside the main process, the callback receives the removal-condition string as its
            // error and nothing is queued.
            callback.onError(privonorSDKFrameLayerRemovalCondition);
            return;
        }

        executor.execute(new TrackingLinkTask(uri, frameLayout, privonorSDKFrameLayerRemovalCondition, settings, installId, promotionTag, redirectCount, callback));
    }
}
