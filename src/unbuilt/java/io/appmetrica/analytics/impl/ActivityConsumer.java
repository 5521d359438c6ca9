/*
 * Adapts a result callback to a LifecycleDispatcher: consume casts the payload to ActivityPayload
 * and forwards it, with the stored activity, to a dispatcher method picked by the mode.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;

public final class ActivityConsumer implements ResultConsumer {

    // Selects which dispatcher method receives the consumed value.
    public final int mode;
    public final LifecycleDispatcher target;
    public final Activity activity;

    public ActivityConsumer(LifecycleDispatcher target, Activity activity, int mode) {
        this.mode = mode;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void consume(Object payload) {
        // Mode 0 routes to the secondary method and every other value to the primary one; a
        // payload that is not an ActivityPayload throws ClassCastException before dispatch.
        switch (mode) {
            case 0:
                target.dispatchPayloadSecondary(activity, (ActivityPayload) payload);
                break;

            default:
                target.dispatchPayloadPrimary(activity, (ActivityPayload) payload);
                break;
        }
    }
}
