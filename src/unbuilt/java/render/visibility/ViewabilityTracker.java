/*
 * Tracks whether a view stays visible for a configured timeout and reports it through the callback
 * at most once. attach registers delayedTask as the view tree's pre-draw listener. The
 * VisibilityChecker polls the view on the main handler and, when the view passes, posts a
 * CheckRunnable for the timeout. That task calls detach, which fires onVisible and unregisters the
 * listener and both runnables. The flags below are shared state: the checker writes them and
 * detach reads them.
 */
package render.visibility;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.http.AppUtils;
import app.http.Logger;
import app.http.StateFlags;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewabilityTracker {

    public final Object lock;

    public final AtomicBoolean isStarted;

    public final VisibilityCallback callback;

    public final WeakReference<View> viewRef;
    public final StateFlags config;

    public final io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 delayedTask;

    public final VisibilityChecker preDrawListener;
    public final CheckRunnable checkRunnable;

    /**
     * Wall-clock start of the visibility timer; 0 means no timer is running, and detach will not
     * fire.
     */
    public long startTimeMillis;

    public boolean isAttached;

    public final AtomicBoolean isStopped;
    /**
     * Set just before onVisible runs, which keeps it to one call.
     */
    public boolean isDispatched;

    public boolean isScheduled;

    public ViewabilityTracker(View view, StateFlags config, VisibilityCallback callback) {
        this.viewRef = new WeakReference<>(view);
        this.config = config;
        this.callback = callback;
        this.delayedTask = new io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this, 2);
        this.preDrawListener = new VisibilityChecker(this);
        this.checkRunnable = new CheckRunnable(this);
        this.lock = new Object();
        this.isStarted = new AtomicBoolean(false);
        this.isStopped = new AtomicBoolean(false);
    }

    public final void attach() {
        synchronized (lock) {
            // Only the first attach since the last detach registers the listener. If the view is
            // already gone, detach resets isStarted instead.
            if (isStarted.compareAndSet(false, true)) {
                View view = viewRef.get();
                if (view == null) {
                    detach();
                    return;
                }

                Logger.log(new androidx.core.view.inputmethod.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(view, 1));
                view.getViewTreeObserver().addOnPreDrawListener(delayedTask);
            }
        }
    }

    public final void detach() {
        synchronized (lock) {
            isStarted.set(false);
            View view = viewRef.get();
            if (view != null) {

                Logger.log(new androidx.core.view.inputmethod.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(view, 2));

                // Fires only when the view has passed the checks, has not been reported, a
                // non-negative timeout is set and a timer start was recorded. For example, a start
                // at 1000 ms with a 1000 ms timeout and now at 2000 ms gives 1000 >= 1000, so
                // onVisible runs.
                long timeoutMillis = config.timeoutMillis;
                // Trigger an event immediately, as the timeout has already passed.
                if (isAttached && !isDispatched && timeoutMillis > -1 && startTimeMillis > 0
                        && System.currentTimeMillis() - startTimeMillis >= timeoutMillis) {
                    isDispatched = true;
                    callback.onVisible();
                }

                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                // A dead ViewTreeObserver throws IllegalStateException on removal, so the alive
                // check matters once the view's tree is torn down.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(delayedTask);
                }
            }
            // Runs even when the view was collected, so neither the checker nor the timeout task
            // stays pending after detach.
            AppUtils.mainHandler.removeCallbacks(preDrawListener);
            AppUtils.mainHandler.removeCallbacks(checkRunnable);
        }
    }

    /**
     * Returns the fraction of rect1 that rect2 leaves uncovered, or 0 for an empty rect1. For
     * example, rect1 (0,0,100,100) and rect2 (50,0,150,100) overlap in 50x100, so
     * (10000-5000)/10000 = 0.5. Rects that do not overlap give 1.
     */
    public static float computeVisibleRatio(Rect rect1, Rect rect2) {
        int rect1Width = rect1.width();
        int rect1Height = rect1.height();
        int square = rect1Width * rect1Height;
        if (square == 0) {
            return 0;
        }
        int maxRight = Math.min(rect1.right, rect2.right);
        int minLeft = Math.max(rect1.left, rect2.left);

        int maxBottom = Math.min(rect1.bottom, rect2.bottom);
        int minTop = Math.max(rect1.top, rect2.top);

        int minWidth = Math.max(0, maxRight - minLeft);
        int minHeight = Math.max(0, maxBottom - minTop);
        int fullRatio = square - (minWidth * minHeight);
        return fullRatio / (float) square;
    }
}
