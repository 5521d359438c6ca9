/*
 * Forwards each global layout pass of the observed view tree to the tracker's updateVisibility, so
 * visibility changes are noticed after layout.
 */
package app.mraid.ui;

import android.view.ViewTreeObserver;

public final class VisibilityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MraidVisibilityTracker tracker;

    public VisibilityLayoutListener(MraidVisibilityTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onGlobalLayout() {
        this.tracker.updateVisibility();
    }
}
