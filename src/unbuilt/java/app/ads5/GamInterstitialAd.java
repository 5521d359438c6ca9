/*
 * Loads and shows an Ad Manager interstitial for the waterfall. Loading goes through
 * AdManagerInterstitialAd.load with a request built from the ad unit and a callback that takes
 * both this object and the caller's load callback. Show then uses whatever ad is held in
 * interstitialAd, and the release method detaches its callbacks and drops it.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.ads.gam.InterstitialLoadCallback;
import app.ads2.FullScreenCallback;
import app.context.AdContext;

import ad.iab.style.AdError2;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;

public final class GamInterstitialAd extends Wwwwwwwwwwwww_2 {

    /**
     * Read by show and cleared by release; load does not assign it itself.
     */
    public AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAd(
            AdContext adContext,
            Wwwwwwwwwww_2 wrapper,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            Wwwwwww_2 loadCallback
    ) {
        super(adContext, wrapper, adsFormat, adUnit, loadCallback);
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, Wwww_2 loadCallback) {
        Waterfall.Configuration.AdUnit adUnit = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        AdManagerInterstitialAd.load(
                context,
                adUnit.getAdUnitId(),
                AdManagerUtils.buildAdManagerRequest(adUnit),
                new InterstitialLoadCallback(this, loadCallback, 5));
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity, Wwwwwwwwwwwwwwwwwwwwwwwww showCallback) {
        if (interstitialAd != null) {
            // The content callback is attached before show so every full-screen event reaches
            // showCallback.
            interstitialAd.setFullScreenContentCallback(new FullScreenCallback(showCallback, 2));
            interstitialAd.show(activity);
        } else {
            // With no ad held, failure is reported through showCallback instead of throwing;
            // showCallback must be of the cast type or the cast fails.
            AdError2 error = AdError2.ofInternal("Internal GAM interstitial object is null or not loaded");
            ((Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) showCallback).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error);
        }
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd.setOnPaidEventListener(null);
        }
        interstitialAd = null;
    }

}
