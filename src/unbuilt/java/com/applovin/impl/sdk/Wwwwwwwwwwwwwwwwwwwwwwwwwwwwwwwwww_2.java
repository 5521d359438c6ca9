/*
 * Holds one deferred call as a Runnable: a case number selects which static method run() calls,
 * and three object slots supply its arguments after casting. The dedicated three-argument
 * constructor always selects case 1, which delivers an error to a load listener.
 */
package com.applovin.impl.sdk;

import android.view.InputEvent;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.List;

// Runs one of several deferred calls, selected by the case number.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwww;
    public final Object Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object service, int taskId, Object listener, Object data) {
        Wwwwwwwwwwww = taskId;
        Wwwwwwwwwww = service;
        Wwwwwwwwww = listener;
        Wwwwwwwww = data;
    }

    @Override
    public final void run() {
        // Any case number other than 0 through 3 runs the default branch.
        switch (Wwwwwwwwwwww) {
            case 0:
                AppLovinAdServiceImpl adService = (AppLovinAdServiceImpl) Wwwwwwwwwww;
                AppLovinAdLoadListener adLoadListener = (AppLovinAdLoadListener) Wwwwwwwwww;
                // Cases 0 and 1 pass the data slot before the listener, the reverse of the order
                // the four-argument constructor takes them.
                AppLovinAdServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(adService, (AppLovinAd) Wwwwwwwww, adLoadListener);
                return;
            case 1:
                AppLovinAdServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinAdServiceImpl) Wwwwwwwwwww,
                        (AppLovinError) Wwwwwwwww,
                        (AppLovinAdLoadListener) Wwwwwwwwww);
                return;
            case 2:
                c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((c_2) Wwwwwwwwwww,
                        (com.applovin.impl.sdk.ad.b_2) Wwwwwwwwww,
                        (c_2.b_2) Wwwwwwwww);
                return;
            case 3:
                // Case 3 forwards the data slot uncast, so it accepts any object type there.
                n.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((n) Wwwwwwwwwww,
                        (Long) Wwwwwwwwww,
                        Wwwwwwwww);
                return;
            default:
                r.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((r) Wwwwwwwwwww,
                        (List) Wwwwwwwwww,
                        (InputEvent) Wwwwwwwww);
        }
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(AppLovinAdServiceImpl adService,
            AppLovinError error,
            AppLovinAdLoadListener listener) {
        // Fixed to case 1, matching the cast of the data slot to AppLovinError in run().
        Wwwwwwwwwwww = 1;
        Wwwwwwwwwww = adService;
        Wwwwwwwww = error;
        Wwwwwwwwww = listener;
    }
}
