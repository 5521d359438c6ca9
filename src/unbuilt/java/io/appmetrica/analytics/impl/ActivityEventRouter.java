/*
 * Forwards activity lifecycle events to a LifecycleDispatcher as a listener, with the target
 * method fixed by the mode given at construction.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;

import io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityEvent;
import io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityLifecycleListener;

public final class ActivityEventRouter implements ActivityLifecycleListener {

    // Selects which dispatcher method receives the event.
    public final int mode;
    public final LifecycleDispatcher target;

    public ActivityEventRouter(LifecycleDispatcher dispatcher, int mode) {
        this.mode = mode;
        target = dispatcher;
    }

    @Override
    public void onEvent(Activity activity, ActivityEvent activityEvent) {
        // Mode 0 goes to dispatchPrimary and any other mode to dispatchSecondary, the reverse of
        // ActivityConsumer, where 0 selects the secondary payload method.
        switch (mode) {
            case 0:
                target.dispatchPrimary(activity, activityEvent);
                break;

            default:
                target.dispatchSecondary(activity, activityEvent);
                break;
        }
    }
}
