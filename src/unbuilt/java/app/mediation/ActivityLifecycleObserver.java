/*
 * Reacts to lifecycle callbacks only for the one activity whose identity hash the shared tracker
 * holds, and ignores all others. On resume it queues an ActionPairRunnable on the tracker's
 * executor and schedules a task that, after the configured time, stops the tracker and invokes the
 * cancel handler if the tracker is still unfinished. On pause it queues an ActionRunnable. On a
 * real destroy, one that is not a configuration change, it runs a task that stops the tracker and
 * invokes the cancel handler at once.
 */
package app.mediation;

import android.app.Activity;
import android.os.Bundle;

import app.dispatch.ActionRunnable;

import app.passkey.register.CancelHandler;

import app.tasks.ActionPairRunnable;

import io.privonor.executor.JoExecutor;
import io.privonor.utils.ActivityLifecycleCallbacksListener;
import io.privonor.utils.Time;

import java.util.concurrent.TimeUnit;

public final class ActivityLifecycleObserver implements ActivityLifecycleCallbacksListener {
    public final ActivityTracker tracker;
    public final CancelHandler cancelHandler;
    public final Time time;

    public ActivityLifecycleObserver(ActivityTracker tracker, Time time, CancelHandler cancelHandler) {
        this.tracker = tracker;
        this.time = time;
        this.cancelHandler = cancelHandler;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        final JoExecutor executor = this.tracker.executor;
        // A finished tracker must not get a new timeout, and callbacks from other activities in
        // the same application are ignored.
        if (this.tracker.finished.get() || System.identityHashCode(activity) != this.tracker.activityId) {
            return;
        }

        // Mode 1 makes the task do nothing if the tracker has already finished by the time it
        // runs.
        final AppDirInfo task = new AppDirInfo(this.tracker, this.cancelHandler, 1);
        executor.execute(new ActionPairRunnable(28, this.tracker, task));
        // The delay is the configured Time converted to milliseconds, so the cancel fires only if
        // nothing stops the tracker first.
        executor.schedule(task, this.time.toMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (System.identityHashCode(activity) != this.tracker.activityId) {
            return;
        }

        this.tracker.executor.execute(new ActionRunnable(this.tracker, 24));
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (System.identityHashCode(activity) != this.tracker.activityId) {
            return;
        }
        if (this.tracker.finished.get()) {
            return;
        }
        // A rotation or other configuration change destroys and recreates the activity, so it is
        // not treated as the user leaving.
        if (activity.isChangingConfigurations()) {
            return;
        }

        // Mode 0 stops the tracker and invokes the cancel handler even if another path has just
        // finished it.
        this.tracker.executor.execute(
                new AppDirInfo(this.tracker, this.cancelHandler, 0)
        );
    }
}
