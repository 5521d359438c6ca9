/*
 * Tracks whether an MRAID view is on screen: a layout listener registered in the constructor calls
 * updateVisibility on every global layout pass, which stores the shown flag and removes or posts
 * the visibility task on the view.
 */
package app.mraid.ui;

import app.ads.runner.AdTaskRunner;
import gesture.GestureHandler;
import io.bidmachine.iab.mraid.MraidView;

public final class MraidVisibilityTracker {
    public final GestureHandler gesture;
    public final VisibilityLayoutListener layoutListener;
    public final MraidView view;

    public boolean shown;
    public long duration;
    public long startTimeMillis;
    public float startProgress;
    public final AdTaskRunner visibilityTask;

    public MraidVisibilityTracker(MraidView view, GestureHandler gesture) {
        this.shown = false;
        this.startProgress = 0.0f;
        this.duration = 0;
        this.startTimeMillis = 0;
        this.layoutListener = new VisibilityLayoutListener(this);
        this.visibilityTask = new AdTaskRunner(this, 22);
        this.view = view;
        this.gesture = gesture;
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Sets the initial shown state at once, without waiting for the first layout pass.
        updateVisibility();
    }

    public final void updateVisibility() {
        boolean isShownNow = this.view.isShown();
        // Acts only on a change, so repeated layouts with unchanged visibility post nothing.
        if (this.shown != isShownNow) {
            this.shown = isShownNow;
            if (!isShownNow) {
                this.view.removeCallbacks(visibilityTask);
            } else if (this.duration != 0 && this.startTimeMillis < this.duration && this.view.isShown() && this.duration != 0) {
                this.view.postDelayed(visibilityTask, 16);
            }
        }
    }

}
