/*
 * Implements the d_2.b_2 callback a(Activity) by forwarding an n, a j2_2 and a k_2, together with
 * the supplied activity, to one of two static p methods. Selector 0 expects the activity to be a
 * MaxDebuggerAdUnitDetailActivity, and any other value expects a
 * MaxDebuggerWaterfallSegmentsActivity. If the activity passed in does not match, the cast throws
 * ClassCastException before p is reached.
 */
package com.applovin.impl;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class Wwwwwwwwww_2 implements d_2.b_2 {
    // Selects which debugger activity a() expects
    public final int Wwwwwwwwwwww;
    public final n Wwwwwwwwwww;
    public final j2_2 Wwwwwwwwww;
    public final com.applovin.impl.sdk.k_2 Wwwwwwwww;

    public Wwwwwwwwww_2(n adUnitContext, j2_2 adUnitDetails, com.applovin.impl.sdk.k_2 sdk, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = adUnitContext;
        this.Wwwwwwwwww = adUnitDetails;
        this.Wwwwwwwww = sdk;
    }

    @Override
    public final void a(Activity activity) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                p.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                p.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww, (MaxDebuggerWaterfallSegmentsActivity) activity);
                return;
        }
    }
}
