/*
 * Holds the state shared for one tracked activity: its application, executor, identity hash,
 * registered lifecycle observer, pending task and a finished flag. stop() sets the flag once, then
 * removes the pending task from the executor and unregisters the observer, clearing both
 * references.
 */
package app.mediation;

import android.app.Activity;
import android.app.Application;

import io.privonor.executor.JoExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityTracker {
    public final Application application;
    public final JoExecutor executor;
    public final int activityId;
    /**
     * Assigned outside the constructor and may still be null, which stop() allows for.
     */
    public ActivityLifecycleObserver lifecycleObserver;
    public final AtomicBoolean finished;
    public AppDirInfo pendingTask;

    public ActivityTracker(Activity activity, JoExecutor executor) {
        this.executor = executor;
        this.application = activity.getApplication();
        // Callbacks are matched by this hash instead of holding a reference to the activity.
        this.activityId = System.identityHashCode(activity);
        this.finished = new AtomicBoolean(false);
    }

    // Returns false when the tracker was already stopped.
    public boolean stop() {
        // Only the first caller to flip the flag does the cleanup, so concurrent or repeated calls
        // cannot unregister or remove twice.
        if (!this.finished.compareAndSet(false, true)) {
            return false;
        }

        if (this.pendingTask != null) {
            this.executor.remove(this.pendingTask);
        }
        this.pendingTask = null;

        if (this.lifecycleObserver != null) {
            this.application.unregisterActivityLifecycleCallbacks(this.lifecycleObserver);
        }
        this.lifecycleObserver = null;
        return true;
    }
}
