/*
 * Packs one deferred call into a Runnable: the constructor stores a case number, a target and a
 * payload, and run() casts both to the types that case expects and forwards them to a static
 * method. Cases 0 and 1 call into AppLovinAdServiceImpl.
 */
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.util.List;

// Runs one of several deferred calls, selected by the case number.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    /**
     * Any value other than 0 through 7 runs the default branch, which casts the payload to String;
     * a payload of the wrong type throws ClassCastException inside run().
     */
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int taskId, Object target, Object payload) {
        Wwwwwwwwwwww = taskId;
        Wwwwwwwwww = target;
        Wwwwwwwwwww = payload;
    }

    @Override
    public final void run() {
        switch (Wwwwwwwwwwww) {
            case 0:
                AppLovinAdServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinAdServiceImpl.b_2) Wwwwwwwwww, (com.applovin.impl.sdk.ad.b_2) Wwwwwwwwwww);
                return;
            case 1:
                // Case 1 casts the target to a load listener rather than a service object, so the
                // type the target slot needs depends on the case.
                AppLovinAdServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinAdLoadListener) Wwwwwwwwww, (com.applovin.impl.sdk.ad.b_2) Wwwwwwwwwww);
                return;
            case 2:
                k_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww((k_2) Wwwwwwwwww, (AppLovinSdkInitializationConfiguration) Wwwwwwwwwww);
                return;
            case 3:
                k_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((k_2) Wwwwwwwwww, (String) Wwwwwwwwwww);
                return;
            case 4:
                l_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((l_2) Wwwwwwwwww, (AppLovinBidTokenCollectionListener) Wwwwwwwwwww);
                return;
            case 5:
                n.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((n) Wwwwwwwwww, (Long) Wwwwwwwwwww);
                return;
            case 6:
                r.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((r) Wwwwwwwwww, (GetTopicsRequest) Wwwwwwwwwww);
                return;
            case 7:
                r.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((r) Wwwwwwwwww, (List) Wwwwwwwwwww);
                return;
            default:
                r.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((r) Wwwwwwwwww, (String) Wwwwwwwwwww);
                return;
        }
    }
}
