/*
 * Polls one tracked view on the main handler, reposting itself 100 ms after each run until
 * tracking ends, and decides whether the view currently counts as visible. To pass, the view must
 * be shown and not fully transparent, and focused unless the config allows otherwise. It must also
 * be sized, have at least the config's scale fraction on screen and intersect its content root.
 * Unless the config skips the test, it must not be covered too much by views drawn after it. A
 * pass starts the tracker's timeout task once; a failure cancels it, so the view must stay visible
 * for the whole timeout.
 */
package render.visibility;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.http.AppUtils;
import app.http.Logger;
import app.http.StateFlags;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VisibilityChecker implements task.Runnable {

    public final ViewabilityTracker tracker;

    public VisibilityChecker(ViewabilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onRun() {
        ViewabilityTracker tracker = this.tracker;
        CheckRunnable checkRunnable = tracker.checkRunnable;
        // Once the view is collected nothing more can be checked, so tracking ends and the return
        // skips the repost.
        View view = tracker.viewRef.get();
        if (view == null) {
            tracker.detach();
            return;
        }
        
        // Already reported, so detach ends the polling loop; the return skips the repost.
        if (tracker.isAttached && tracker.isDispatched) {
            tracker.detach();
            return;
        }

        StateFlags config = tracker.config;
        long timeout = config.timeoutMillis;
        float scaleRatio = config.scale;
        boolean scaleFocusGained = config.enabled;
        boolean scaleVisibility = config.visible;

        // Each failed check logs its reason and throws IgnoreCheckException, which leaves this
        // false.
        boolean matchFlags = false;
        try {
            final String viewName = view.toString();
            if (!view.isShown()) {
                Logger.log(new androidx.constraintlayout.core.state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(viewName, 10));
                throw new IgnoreCheckException();
            }
            if (view.getAlpha() == 0) {
                Logger.log(new androidx.constraintlayout.core.state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(viewName, 11));
                throw new IgnoreCheckException();
            }
            // With config.enabled set, a view whose window lacks focus can still pass.
            if (!scaleFocusGained && !view.hasWindowFocus()) {
                Logger.log(new androidx.constraintlayout.core.state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(viewName, 12));
                throw new IgnoreCheckException();
            }

            float viewArea = view.getWidth() * view.getHeight();
            if (viewArea == 0) {
                Logger.log(new androidx.constraintlayout.core.state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(viewName, 13));
                throw new IgnoreCheckException();
            }

            //Step[1]: Exclude if area is very small
            final Rect viewRect1 = new Rect();
            if (!view.getGlobalVisibleRect(viewRect1)) {
                Logger.log(new androidx.constraintlayout.core.state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(viewName, 14));
                throw new IgnoreCheckException();
            }

            // This is the fraction of the view's own area that is on screen. For example, a
            // 200x100 view with a 200x50 visible rect gives 10000/20000 = 0.5, which fails when
            // scale is 0.6.
            float viewRect1Area = viewRect1.width() * viewRect1.height();
            float square = viewRect1Area / viewArea;
            if (square < scaleRatio) {
                Logger.log(new VisibleAreaLogMessage(viewName, square, scaleRatio));
                throw new IgnoreCheckException();
            }

            //Step[2]: Exclude if it doesn't intersect with rootContext - Determine the top level view as a parent.
            ViewParent parent1 = view.getParent();
            View parentRootContext = null;
            // Climbs View parents up to the content frame, or to the topmost View ancestor if none
            // has that id. It stays null when the direct parent is not a View.
            while (parent1 instanceof View) {
                View view1 = (View) parent1;
                parentRootContext = view1;
                int id = view1.getId();
                if (id == android.R.id.content) {
                    break;
                }
                parent1 = parent1.getParent();
            }
            if (parentRootContext == null) {
                Logger.log(new androidx.constraintlayout.core.state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(viewName, 15));
                throw new IgnoreCheckException();
            }

            final Rect viewRect2 = new Rect();
            parentRootContext.getGlobalVisibleRect(viewRect2);
            if (!Rect.intersects(viewRect1, viewRect2)) {
                Logger.log(new androidx.constraintlayout.core.state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(viewName, 16));
                throw new IgnoreCheckException();
            }

            //Step[3]: Will validate whether our view does not visually intersect with any other view.
            if (!scaleVisibility) {
                // This overlap test runs only when config.visible is false.
                int intersectsCount = 0;
                final ViewGroup rootView = (ViewGroup) view.getRootView();
                ViewGroup parent = (ViewGroup) view.getParent();
                while (parent != null) {
                    // Only children after the current view in its parent's order are compared, as
                    // they draw above it in the default drawing order. The outer loop then moves
                    // up one ancestor at a time until the root.
                    for (int i = parent.indexOfChild(view) + 1; i < parent.getChildCount(); i++) {
                        final View nextSibling = parent.getChildAt(i);
                        if (nextSibling.getVisibility() == View.VISIBLE) {
                            int[] location = new int[2];
                            nextSibling.getLocationInWindow(location);
                            // Builds sibling bounds in window coordinates from its location and
                            // size.
                            final Rect siblingRect = new Rect(location[0], location[1],
                                    location[0] + nextSibling.getWidth(),
                                    location[1] + nextSibling.getHeight());
                            if (!Rect.intersects(viewRect1, siblingRect)) {
                                continue;
                            }
                            // The ratio is the part of the view's visible rect that this sibling
                            // leaves uncovered. With scale 0.5, a sibling covering 60% leaves 0.4
                            // and fails.
                            float ratio = ViewabilityTracker.computeVisibleRatio(viewRect1, siblingRect);
                            if (ratio < scaleRatio) {
                                Logger.log(new OverlapLogMessage(ratio, scaleRatio, viewName, nextSibling));
                                throw new IgnoreCheckException();
                            }
                            intersectsCount += 1;
                            // Even when each overlap is small enough on its own, a third
                            // overlapping sibling fails the check.
                            if (intersectsCount >= 3) {
                                Logger.log(new androidx.media3.common.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(intersectsCount, viewName));
                                throw new IgnoreCheckException();
                            }
                        }
                    }
                    // Moves the local view up to its parent, so the next pass compares the
                    // parent's later siblings.
                    view = parent;
                    if (view != rootView) {
                        parent = (ViewGroup) view.getParent();
                    } else {
                        parent = null;
                    }
                }
            }
            matchFlags = true;
        } catch (IgnoreCheckException ignored) {
        } catch (Exception e) {
            // Unexpected errors, such as a ClassCastException from the ViewGroup casts above, are
            // logged and the view is treated as visible.
            Logger.logError(e);
            matchFlags = true;
        }

        // A pass counts only while the callback still requires visibility. The timer is posted
        // once and its start time is recorded for detach's elapsed-time check.
        if (matchFlags && tracker.callback.isVisibilityRequired()) {
            tracker.isAttached = true;
            if (!tracker.isScheduled && !tracker.isDispatched) {
                AppUtils.mainHandler.postDelayed(checkRunnable, timeout);
                tracker.startTimeMillis = System.currentTimeMillis();
                tracker.isScheduled = true;
            }
        } else if (!tracker.isDispatched) {
            // A failure before dispatch cancels the timer and clears its start, so visibility must
            // be continuous for the full timeout.
            AppUtils.mainHandler.removeCallbacks(checkRunnable);
            tracker.startTimeMillis = 0;
            tracker.isScheduled = false;
        }

        // Schedule the next check
        AtomicBoolean isStopped = tracker.isStopped;
        // Removing before posting keeps at most one pending copy of this checker, which reruns 100
        // ms later.
        isStopped.set(false);
        VisibilityChecker preDrawListener = tracker.preDrawListener;
        if (isStopped.compareAndSet(false, true)) {
            AppUtils.mainHandler.removeCallbacks(preDrawListener);
            AppUtils.mainHandler.postDelayed(preDrawListener, 100);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Logs the error and reposts the checker the same way onRun ends, so polling continues
        // after a failure.
        Logger.logError(e);
        final ViewabilityTracker tracker = this.tracker;
        AtomicBoolean isStopped = tracker.isStopped;
        isStopped.set(false);
        VisibilityChecker preDrawListener = tracker.preDrawListener;
        if (isStopped.compareAndSet(false, true)) {
            AppUtils.mainHandler.removeCallbacks(preDrawListener);
            AppUtils.mainHandler.postDelayed(preDrawListener, 100);
        }
    }

    // Ends the check early when the view does not count as visible.
    private static final class IgnoreCheckException extends Exception {
    }
}
