/*
 * Forwards application-wide activity lifecycle events into an ActivityVisibilityTracker, which
 * owns the visibility map this class updates. Started and resumed events record the activity as
 * visible, while created and stopped events record it as not visible. A destroyed event removes
 * the activity's entry, so it no longer counts toward the aggregate.
 */
package app.activitytracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityVisibilityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ActivityVisibilityTracker tracker;

    public ActivityVisibilityCallbacks(ActivityVisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        tracker.updateVisibility(activity, false);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The entry is removed directly instead of marked false, so no observer notification is
        // sent for a destruction.
        tracker.activityStates.remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        tracker.updateVisibility(activity, true);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        tracker.updateVisibility(activity, true);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        tracker.updateVisibility(activity, true);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        tracker.updateVisibility(activity, false);
    }
}
