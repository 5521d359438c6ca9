/*
 * Captures a listener, an ad and a map so that a later run() passes all three, in that order, to
 * one of three static methods on t2.
 */
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

// Runs one of three reward callbacks, picked by the index given at construction.
public final class Kkkkkkkkkkkkkkkkkkkkk_2 implements Runnable {
    /**
     * Indices 0 and 1 pick the first two methods; any other value, negatives included, picks the
     * third.
     */
    public final int Wwwwwwwwwwwww;
    public final AppLovinAdRewardListener Wwwwwwwwwwww;
    public final AppLovinAd Wwwwwwwwwww;
    public final Map Wwwwwwwwww;

    public Kkkkkkkkkkkkkkkkkkkkk_2(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int i) {
        this.Wwwwwwwwwwwww = i;
        this.Wwwwwwwwwwww = appLovinAdRewardListener;
        this.Wwwwwwwwwww = appLovinAd;
        // The map reference is stored as given, so changes made to it before run() are seen by the
        // call.
        this.Wwwwwwwwww = map;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                t2.Wwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            case 1:
                t2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            default:
                t2.Wwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
        }
    }
}
