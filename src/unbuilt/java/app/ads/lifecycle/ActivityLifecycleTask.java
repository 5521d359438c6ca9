/*
 * Ties a LifecycleBase to the process lifecycle: construction registers this task's observer with
 * the process lifecycle owner, and onDestroy unregisters it and clears application, so a task must
 * be destroyed before it is dropped or replaced.
 */
package app.ads.lifecycle;

import app.lifecycle.LifecycleBase;

import render.frame.BillingConfigCallback;

import ads.network.ProcessLifecycleHelper;

import androidx.lifecycle.Lifecycle;

public final class ActivityLifecycleTask extends LifecycleBase {
    public final ProcessStateObserver observer = new ProcessStateObserver(this);

    public ActivityLifecycleTask(BillingConfigCallback config) {
        super(config, 3);

        ProcessLifecycleHelper.getProcessLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
        ProcessLifecycleHelper.getProcessLifecycleOwner().getLifecycle().addObserver(observer);
    }

    @Override
    public final void onDestroy() {
        ProcessLifecycleHelper.getProcessLifecycleOwner().getLifecycle().removeObserver(observer);
        application = null;
    }
}
