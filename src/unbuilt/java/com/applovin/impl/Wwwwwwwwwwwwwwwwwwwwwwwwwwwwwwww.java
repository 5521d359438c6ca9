/*
 * Bundles two untyped objects and an int so that one of three static calls, chosen by the index,
 * can run later. The objects are cast to that call's parameter types inside run(), so a wrong
 * pairing throws ClassCastException only then.
 */
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

// Forwards two objects and an int value to the helper selected by the action index.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {

    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final Object Wwwwwwwww;
    public final int Wwwwwwwwwww;

    /**
     * The parameter order (target, argument, value, action) differs from the field order, and the
     * action index comes last.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object target, Object argument, int value, int action) {
        this.Wwwwwwwwwwww = action;
        this.Wwwwwwwwww = target;
        this.Wwwwwwwww = argument;
        this.Wwwwwwwwwww = value;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                b1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((b1_2) this.Wwwwwwwwww, (b1_2.c_2) this.Wwwwwwwww, Wwwwwwwwwww);
                return;
            case 1:
                t2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinAdRewardListener) this.Wwwwwwwwww, (AppLovinAd) this.Wwwwwwwww, Wwwwwwwwwww);
                return;
            // Index 2, and any value other than 0 or 1, reaches this branch.
            default:
                t2_2.Kkkkkkkkkkkkkkkkkkkkkkkkkk((AppLovinPostbackListener) this.Wwwwwwwwww, (String) this.Wwwwwwwww, Wwwwwwwwwww);
                return;
        }
    }
}
