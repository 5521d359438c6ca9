/*
 * Loads and shows an Ad Manager interstitial for one waterfall ad unit, then releases it. The load
 * override builds the request through WaterfallUtils and passes this adapter plus the load
 * listener to an InterstitialLoadCallback. The interstitialAd field is the state that links the
 * steps: show works only after something has set it, and release clears it. Show reports failure
 * through the listener rather than throwing.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import core.AdContext;
import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;
import app.ads.gam.InterstitialLoadCallback;
import ad.iab.style.AdError2;

public final class InterstitialGamAdapter extends Wwwwwwwwwwwww_2 {
    /**
     * Null until assigned and again after release; show checks it before use.
     */
    public AdManagerInterstitialAd interstitialAd;

    public InterstitialGamAdapter(AdContext adContext, Wwwwwwwwwww_2 adRequest, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, Wwwwwww_2 facebookHelper) {
        super(adContext, adRequest, adsFormat, adUnit, facebookHelper);
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, Wwww_2 loadListener) {
        // The inherited ad unit supplies both the unit id and the request agent and targeting that
        // go into the request.
        Waterfall.Configuration.AdUnit adUnit = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        AdManagerInterstitialAd.load(context, adUnit.getAdUnitId(), WaterfallUtils.createAdRequest(adUnit), new InterstitialLoadCallback(this, loadListener, 3));
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity, Wwwwwwwwwwwwwwwwwwwwwwwww showListener) {
        InterstitialAd adManagerInterstitialAd = this.interstitialAd;
        if (adManagerInterstitialAd != null) {
            // The callback must be attached before show() so that full-screen events from this
            // display reach the show listener.
            adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenCallback(showListener, 0));
            adManagerInterstitialAd.show(activity);
        } else {
            ((Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) showListener).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdError2.ofInternal("Internal GAM interstitial object is null or not loaded"));
        }
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        InterstitialAd adManagerInterstitialAd = this.interstitialAd;
        if (adManagerInterstitialAd != null) {
            // Detaching both listeners before dropping the reference stops late SDK events from
            // reaching this adapter; a second call finds null and does nothing.
            adManagerInterstitialAd.setFullScreenContentCallback(null);
            adManagerInterstitialAd.setOnPaidEventListener(null);
            this.interstitialAd = null;
        }
    }
}
