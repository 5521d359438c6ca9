/*
 * Lets one Runnable class carry six deferred calls into different classes of this package, each
 * taking a target and a single argument. The index fixed at construction picks both the callee and
 * the casts applied in run().
 */
package com.appsflyer.internal;

import android.content.Context;
import android.hardware.SensorEvent;

// Runs one of several callbacks with the stored target and argument, chosen by index.
public final class AppsFlyerTaskRunnable implements Runnable {
    public final int index;
    public final Object target;
    public final Object argument;

    public AppsFlyerTaskRunnable(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 pairs AFb1kSDK with AFh1pSDK, 1 pairs AFa1ySDK with AFh1mSDK, 2 pairs AFj1pSDK
        // with a SensorEvent, 3 and 4 pair AFj1uSDK and AFj1wSDK with a Context, and any other
        // index pairs AFj1zSDK with a Context; a mismatched target or argument throws
        // ClassCastException when run.
        switch (this.index) {
            case 0:
                AFb1kSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFb1kSDK) this.target, (AFh1pSDK) this.argument);
                return;
            case 1:
                AFa1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFa1ySDK) this.target, (AFh1mSDK)this.argument);
                return;
            case 2:
                AFj1pSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFj1pSDK) this.target, (SensorEvent) this.argument);
                return;
            case 3:
                AFj1uSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFj1uSDK)this.target, (Context) this.argument);
                return;
            case 4:
                AFj1wSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFj1wSDK) this.target, (Context) this.argument);
                return;
            default:
                AFj1zSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFj1zSDK) this.target, (Context) this.argument);
                return;
        }
    }
}
