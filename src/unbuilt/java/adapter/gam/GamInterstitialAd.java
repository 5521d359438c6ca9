/*
 * Adapts a Google Ad Manager interstitial to the inherited adapter contract. The load override
 * builds a request from the inherited ad unit and starts an asynchronous load whose callback
 * receives this adapter. The show override displays whatever interstitialAd holds, and the
 * parameterless override releases it. The three methods share only that field, so show succeeds
 * only after the field is set and before the release runs.
 */
package adapter.gam;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;

import app.ads.gam.InterstitialLoadCallback;
import app.ads2.FullScreenCallback;
import errors.AdError;
import mediation.AdContext;

public final class GamInterstitialAd extends Wwwwwwwwwwwww_2 {

    /**
     * Stays null until it is assigned from outside this class. Show reads it, and the release
     * method detaches its listeners and resets it to null.
     */
    public AdManagerInterstitialAd interstitialAd;

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, Wwww_2 loadCallback) {
        String adUnitID = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getAdUnitId();
        AdManagerAdRequest adRequest = GamWaterfallMapper.buildAdRequest(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        // The load returns at once. Its result arrives later through InterstitialLoadCallback,
        // which is given both this adapter and the caller's loadCallback.
        AdManagerInterstitialAd.load(context, adUnitID, adRequest,
                new InterstitialLoadCallback(this, loadCallback, 4));
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity, Wwwwwwwwwwwwwwwwwwwwwwwww showCallback) {
        if (interstitialAd != null) {
            // The content callback is installed before show, so events fired during display reach
            // showCallback.
            interstitialAd.setFullScreenContentCallback(new FullScreenCallback(showCallback, 1));
            interstitialAd.show(activity);
        } else {
            // When nothing is loaded, the failure is reported through the callback instead of
            // being thrown, so callers handle a single error path.
            AdError error = AdError.ofInternal("Internal GAM interstitial object is null or not loaded");
            ((Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) showCallback).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error);
        }
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // The null check makes repeat calls harmless. Detaching both listeners before dropping the
        // reference keeps later SDK events from reaching the old callbacks.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd.setOnPaidEventListener(null);
            interstitialAd = null;
        }
    }

    public GamInterstitialAd(
        AdContext adContext,
        Wwwwwwwwwww_2 adRequest,
        AdsFormat adsFormat,
        Waterfall.Configuration.AdUnit adUnit,
        Wwwwwww_2 params
    ) {
        super(adContext, adRequest, adsFormat, adUnit, params);
    }
}
