/*
 * Acts as both an s2_2.a_2 and a u0_2.c_2 callback by keeping two untyped references and casting
 * them for whichever interface method is called. The two-argument a treats them as e7 and k_2.
 */
package com.applovin.impl;

import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class Wwwwwwwwwwwwwwwwwwwwwwww implements s2_2.a_2, u0_2.c_2 {
    public final AppLovinCommunicatorSubscriber Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwww(AppLovinCommunicatorSubscriber appLovinCommunicatorSubscriber, Object obj) {
        this.Wwwwwwwwwwww = appLovinCommunicatorSubscriber;
        this.Wwwwwwwwwww = obj;
    }

    @Override
    public void a(j2_2 adUnitDetails, r2_2 adRequestResult) {
        e7.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((e7) this.Wwwwwwwwwwww, (com.applovin.impl.sdk.k_2) this.Wwwwwwwwwww, adUnitDetails, adRequestResult);
    }

    @Override
    public void a(u0_2.b_2 result) {
        // Here the same two fields are cast to u0_2 and u0_2.c_2 instead, so an instance built for
        // the other callback fails with ClassCastException.
        u0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((u0_2) this.Wwwwwwwwwwww, (u0_2.c_2) this.Wwwwwwwwwww, result);
    }
}
