/*
 * Function that binds a target object and a kind number. On apply it forwards the target and the
 * input to one of ten static methods chosen by that kind. Only kind 1 takes a JSONArray, and the
 * other kinds cast the input to i5. The value returned is whatever the chosen method returns.
 */
package com.applovin.impl.sdk.nativeAd;

import androidx.arch.core.util.Function;

import com.applovin.impl.i5;

import org.json.JSONArray;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function {
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    /**
     * The target is kept as Object because the default branch casts it to this class, not to the
     * type used by kinds 0 through 8.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target, int kind) {
        this.Wwwwwwwwwwww = kind;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return AppLovinNativeAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinNativeAdImpl) this.Wwwwwwwwwww, (i5) input);
            case 1:
                return AppLovinNativeAdImpl.Wwwwwwwwwwwwwwwwwwwwwww((AppLovinNativeAdImpl) this.Wwwwwwwwwww, (JSONArray) input);
            case 2:
                return AppLovinNativeAdImpl.Wwwwwwwwwwwwwwwwwwwwwwww((AppLovinNativeAdImpl) this.Wwwwwwwwwww, (i5) input);
            case 3:
                return AppLovinNativeAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwww((AppLovinNativeAdImpl) this.Wwwwwwwwwww, (i5) input);
            case 4:
                return AppLovinNativeAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinNativeAdImpl) this.Wwwwwwwwwww, (i5) input);
            case 5:
                return AppLovinNativeAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinNativeAdImpl) this.Wwwwwwwwwww, (i5) input);
            case 6:
                return AppLovinNativeAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinNativeAdImpl) this.Wwwwwwwwwww, (i5) input);
            case 7:
                return AppLovinNativeAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinNativeAdImpl) this.Wwwwwwwwwww, (i5) input);
            case 8:
                return AppLovinNativeAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinNativeAdImpl) this.Wwwwwwwwwww, (i5) input);
            // Reached for any kind outside 0 to 8, for example 9 or -1. Here the stored target
            // must itself be an instance of this class, or the cast throws ClassCastException.
            default:
                return AppLovinNativeAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.Wwwwwwwwwww, (i5) input);
        }
    }
}
