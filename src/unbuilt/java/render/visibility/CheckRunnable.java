/*
 * Timeout task: when it runs, the tracker's detach reports visibility if the timeout has elapsed,
 * then stops tracking.
 */
package render.visibility;

public final class CheckRunnable implements task.Runnable {

    public final ViewabilityTracker tracker;

    public CheckRunnable(ViewabilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onRun() {
        tracker.detach();
    }
}
