/*
 * Packs an index and two untyped objects into a Runnable that can make any one of 25 static
 * two-argument calls; run() casts both objects to the chosen call's parameter types and makes that
 * call. The final fields fix the call when the instance is built, and a mismatched pairing of
 * index and objects throws ClassCastException only when run() executes.
 */
package com.applovin.impl;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorEventListener;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;

// Shared runnable that forwards its two arguments to the helper selected by the action index.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    /**
     * Values 0 to 23 select a case, and every other value, negative ones included, goes to the
     * default branch.
     */
    public final int Wwwwwwwwwwww;
    /**
     * In most cases this is an instance of the class that owns the called helper, but in cases 0,
     * 1 and 16 to 22 it is an object of another type, such as an executor, a context or a
     * listener.
     */
    public final Object Wwwwwwwwwww;
    /**
     * Passed as the helper's second parameter after a cast; its expected type, such as a String,
     * ad, WebView, context or error, changes with the case.
     */
    public final Object Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int action, Object target, Object argument) {
        this.Wwwwwwwwwwww = action;
        this.Wwwwwwwwwww = target;
        this.Wwwwwwwwww = argument;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0 -> b4.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((b4.c_2) Wwwwwwwwwww, (b4.d_2) Wwwwwwwwww);
            case 1 -> e6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ScheduledThreadPoolExecutor) Wwwwwwwwwww, (e6.e_2) Wwwwwwwwww);
            case 2 -> i2_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((i2_2.b_2) Wwwwwwwwwww, (AppLovinAd) Wwwwwwwwww);
            // For example, index 3 with an a2_2 instance and the String "x" calls the a2_2 helper
            // with those two values.
            case 3 -> a2_2.Wwwwwwwwwwwwwwwwwwwwwww((a2_2) Wwwwwwwwwww, (String) Wwwwwwwwww);
            case 4 -> f0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f0_2) Wwwwwwwwwww, (SensorEventListener) Wwwwwwwwww);
            case 5 -> f4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f4) Wwwwwwwwwww, (String) Wwwwwwwwww);
            case 6 -> f4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f4) Wwwwwwwwwww, (WebView) Wwwwwwwwww);
            case 7 -> g6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((g6) Wwwwwwwwwww, (MaxErrorImpl) Wwwwwwwwww);
            case 8 -> h8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((h8) Wwwwwwwwwww, (WeakReference) Wwwwwwwwww);
            case 9 -> l5.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((l5) Wwwwwwwwwww, (k3) Wwwwwwwwww);
            case 10 -> m3_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((m3_2) Wwwwwwwwwww, (Context) Wwwwwwwwww);
            case 11 -> m8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((m8) Wwwwwwwwwww, (String) Wwwwwwwwww);
            case 12 -> m8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((m8) Wwwwwwwwwww, (WebView) Wwwwwwwwww);
            case 13 -> n2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((n2_2) Wwwwwwwwwww, (Context) Wwwwwwwwww);
            case 14 -> n2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((n2_2) Wwwwwwwwwww, (AppLovinAd) Wwwwwwwwww);
            case 15 -> n2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((n2_2) Wwwwwwwwwww, (com.applovin.impl.sdk.ad.b_2) Wwwwwwwwww);
            case 16 -> o7.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Context) Wwwwwwwwwww, (String) Wwwwwwwwww);
            // Cases 17 to 22 pass a listener to t2_2 helpers, and each of these calls runs on
            // whichever thread executes this Runnable.
            case 17 -> t2_2.Wwwwwwwwww((AppLovinPostbackListener) Wwwwwwwwwww, (String) Wwwwwwwwww);
            case 18 -> t2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinNativeAdLoadListener) Wwwwwwwwwww, (AppLovinError) Wwwwwwwwww);
            case 19 -> t2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinNativeAdEventListener) Wwwwwwwwwww, (AppLovinNativeAd) Wwwwwwwwww);
            case 20 -> t2_2.Kkkkkkkkkkkkkkkkkkkkkkkk((AppLovinAdDisplayListener) Wwwwwwwwwww, (String) Wwwwwwwwww);
            case 21 -> t2_2.Wwwwwww((AppLovinAdClickListener) Wwwwwwwwwww, (AppLovinAd) Wwwwwwwwww);
            case 22 -> t2_2.Wwwwwwwwwwwwww((AppLovinAdVideoPlaybackListener) Wwwwwwwwwww, (AppLovinAd) Wwwwwwwwww);
            case 23 -> t4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((t4) Wwwwwwwwwww, (t4.b_2) Wwwwwwwwww);
            // Reached by 24, -1 or any other index outside 0 to 23, with the first object cast to
            // u0_2 and the second to Activity.
            default -> u0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((u0_2) Wwwwwwwwwww, (Activity) Wwwwwwwwww);
        }
    }
}
