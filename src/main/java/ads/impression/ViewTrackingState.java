package ads.impression;

import android.view.View;

/**
 * Visibility state of a single tracked ad view.
 */
public final class ViewTrackingState {
    /**
     * Visibility thresholds and start time for one view; visibilityPercent stays null until
     * measured.
     */
    public int minVisiblePercent;
    public int minDuration;
    public long startTime;
    public View view;
    public Integer visibilityPercent;
}
