/*
 * Base for banner GAM ads. It passes its constructor arguments unchanged to InternalAd and adds
 * one hook, createAdView, which subclasses implement to build the AdManagerAdView or return null.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import com.facebook.internal.Wwwwwww_2;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import sdk.AdContext;

public abstract class GamBannerAd extends InternalAd {
    public GamBannerAd(@NonNull AdContext adContext,
                       @NonNull AdRequest2 sdkContext, @NonNull AdsFormat format,
                       @NonNull Waterfall.Configuration.AdUnit unit, @NonNull Wwwwwww_2 callback) {
        super(adContext, sdkContext, format, unit, callback);
    }

    @Nullable
    public abstract AdManagerAdView createAdView();
}
