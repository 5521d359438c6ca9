package ads.impression;

public interface VisibilityCallback {

    /**
     * Minimum percentage of the view's area that must be visible
     * for it to be considered a valid impression.
     *
     * @return the minimum visible area percentage
     */
    default int getVisibleAreaPercent() {
        // Zero means any visible area counts.
        return 0;
    }

    /**
     * Minimum time the view must remain visible before an impression is recorded.
     *
     * @return the minimum visibility time
     */
    default int getMinVisibleDuration() {
        // Zero means no minimum time is required.
        return 0;
    }

    void onImpression();
}
