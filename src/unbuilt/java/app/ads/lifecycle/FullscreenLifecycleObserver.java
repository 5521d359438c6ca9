/*
 * Passes a lifecycle owner's start and stop events to a task's callback, sending true on start and
 * false on stop, and sends nothing while the task has no observer.
 */
package app.ads.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.activitytracking.TaskExecutor;

public final class FullscreenLifecycleObserver implements DefaultLifecycleObserver {

    public final ActivityLifecycleTask target;

    public FullscreenLifecycleObserver(ActivityLifecycleTask task) {
        this.target = task;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // The observer is read again on each event, so a callback attached or cleared after
        // construction is still picked up.
        TaskExecutor.BooleanCallback callback = (TaskExecutor.BooleanCallback) target.observer;
        if (callback != null) {
            callback.onResult(true);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        TaskExecutor.BooleanCallback callback = (TaskExecutor.BooleanCallback) target.observer;
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
