/*
 * Wraps an Ad Manager interstitial for the surrounding adapter base class. One method builds a
 * request and starts an asynchronous load, one shows the stored ad, and one detaches and drops it.
 * The integer mode, fixed at construction, picks the request builder for loading and the variant
 * number handed to the load and full-screen callbacks. Apart from those choices, the branches of
 * each method run the same steps. The public interstitialAd field is the state they share: showing
 * needs it to be non-null, and the release method sets it back to null.
 */
package app.ads.gam;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import ad.iab.style.AdError2;
import app.requestbuilder.InterstitialRequestBuilder;
import app.requestfactory.InterstitialRequestFactory;
import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

public final class GamInterstitialAdapter extends Wwwwwwwwwwwwwwwwww_2 {

    /**
     * Read by the show and release methods; while it is null, show reports an internal error
     * instead of displaying anything.
     */
    public AdManagerInterstitialAd interstitialAd;
    // Selects which request builder and callback variant is used
    public final int mode;

    /**
     * Hands the manager, format and ad unit parameters to the base class and keeps mode; any value
     * other than 0 or 1 behaves like 2, since every switch routes it to the default branch.
     */
    public GamInterstitialAdapter(Wwwwwwwwwwwwwwwwwwwwwwwww gamAdManager, AdsFormat adsFormat, Wwwwwwwwwwwwwwwwwwwwww adUnitParams, int mode) {
        super(gamAdManager, adsFormat, adUnitParams);
        this.mode = mode;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww showListener) {
        // Mode changes only the variant number given to GamFullScreenCallback (0, 1 or 2); for
        // example mode 7 falls to the default branch and uses variant 2.
        switch (this.mode) {
            case 0 : {
                AdManagerInterstitialAd adManagerInterstitialAd = interstitialAd;
                if (adManagerInterstitialAd != null) {
                    // The callback is attached before show so that full-screen events from this
                    // display reach showListener.
                    adManagerInterstitialAd.setFullScreenContentCallback(new GamFullScreenCallback(showListener, 0));
                    interstitialAd.show(activity);
                } else {
                    // With no stored ad the listener gets an internal error instead; the cast
                    // throws ClassCastException if showListener is not of the cast type.
                    AdError2 adError = AdError2.ofInternal("InternalGAM interstitial object is null or not loaded");
                    ((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) showListener).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adError);
                }
                return;
            }
            case 1 : {
                AdManagerInterstitialAd _adManagerInterstitialAd = interstitialAd;
                if (_adManagerInterstitialAd != null) {
                    _adManagerInterstitialAd.setFullScreenContentCallback(new GamFullScreenCallback(showListener, 1));
                    interstitialAd.show(activity);
                } else {
                    AdError2 adError = AdError2.ofInternal("InternalGAM interstitial object is null or not loaded");
                    ((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) showListener).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adError);
                }
                return;
            }
            default: {
                AdManagerInterstitialAd adManagerInterstitialAd = interstitialAd;
                if (adManagerInterstitialAd != null) {
                    adManagerInterstitialAd.setFullScreenContentCallback(new GamFullScreenCallback(showListener, 2));
                    interstitialAd.show(activity);
                } else {
                    AdError2 adError = AdError2.ofInternal("InternalGAM interstitial object is null or not loaded");
                    ((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) showListener).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adError);
                }
            }
        }
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, Wwwwwww_2 loadListener) {
        // Mode chooses the request builder: 0 uses GamRequestBuilder, 1 uses
        // InterstitialRequestBuilder, and anything else uses InterstitialRequestFactory; each
        // receives the same inherited field and the ad unit parameters.
        switch (this.mode) {
            case 0 : {
                Wwwwwwwwwwwwwwwwwwwwww adUnitParams = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                AdManagerAdRequest buildRequest = GamRequestBuilder.buildRequest(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, adUnitParams);
                // load returns at once; the outcome arrives later on InterstitialLoadCallback,
                // which gets this adapter, the load listener and the variant number matching the
                // mode.
                AdManagerInterstitialAd.load(context, adUnitParams.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, buildRequest, new InterstitialLoadCallback(this, loadListener, 0));
                return;
            }
            case 1 : {
                Wwwwwwwwwwwwwwwwwwwwww _adUnitParams = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                AdManagerAdRequest _buildRequest = InterstitialRequestBuilder.buildRequest(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, _adUnitParams);
                AdManagerInterstitialAd.load(context, _adUnitParams.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, _buildRequest, new InterstitialLoadCallback(this, loadListener, 1));
                return;
            }
            default: {
                Wwwwwwwwwwwwwwwwwwwwww adUnitParams = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                AdManagerAdRequest buildRequest = InterstitialRequestFactory.buildRequest(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, adUnitParams);
                AdManagerInterstitialAd.load(context, adUnitParams.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, buildRequest, new InterstitialLoadCallback(this, loadListener, 2));
            }
        }
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // Every branch runs the same steps, so mode has no effect here beyond picking the branch.
        switch (this.mode) {
            case 0 : {
                AdManagerInterstitialAd adManagerInterstitialAd = interstitialAd;
                if (adManagerInterstitialAd != null) {
                    // Detaching the callback first stops further full-screen events from reaching
                    // the old show listener; clearing the field then makes a later show report the
                    // not-loaded error. With no stored ad nothing happens, so a second call does
                    // nothing.
                    adManagerInterstitialAd.setFullScreenContentCallback(null);
                    interstitialAd = null;
                }
                return;
            }
            case 1 : {
                AdManagerInterstitialAd _adManagerInterstitialAd = interstitialAd;
                if (_adManagerInterstitialAd != null) {
                    _adManagerInterstitialAd.setFullScreenContentCallback(null);
                    interstitialAd = null;
                }
                return;
            }
            default: {
                AdManagerInterstitialAd adManagerInterstitialAd = interstitialAd;
                if (adManagerInterstitialAd != null) {
                    adManagerInterstitialAd.setFullScreenContentCallback(null);
                    interstitialAd = null;
                }
            }
        }
    }
}
