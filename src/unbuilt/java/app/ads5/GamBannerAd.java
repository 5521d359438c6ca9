/*
 * Loads and holds one Ad Manager banner view for the waterfall, sized by the AdSize given at
 * construction. The load method puts a fresh view in adView, wires load and paid-event listeners
 * to it and starts the request. The getter hands that view out, and the release method tears it
 * down, after which the getter returns null.
 */
package app.ads5;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.ads.gam.GamBannerLoadCallback;
import app.context.AdContext;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;

public final class GamBannerAd extends Wwwwwwwwwwwwwww_2 {

    public final AdSize adSize;
    public AdManagerAdView adView;

    public GamBannerAd(
            AdContext adContext,
            Wwwwwwwwwww_2 wrapper,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            Wwwwwww_2 loadCallback,
            AdSize adSize
    ) {
        super(adContext, wrapper, adsFormat, adUnit, loadCallback);
        this.adSize = adSize;
    }

    @Override
    public final AdManagerAdView Wwwwwwwwwwwwwwwwwwwwwwwwww() {
        return adView;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, Wwww_2 loadCallback) {
        Waterfall.Configuration.AdUnit adUnit = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        adView = new AdManagerAdView(context);
        adView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adView.setAdUnitId(adUnit.getAdUnitId());
        adView.setAdListener(new GamBannerLoadCallback(this, loadCallback, 5));
        adView.setOnPaidEventListener(new PaidEventForwarder(this));
        // Ad Manager needs the size set before loadAd is called.
        adView.setAdSize(adSize);
        adView.loadAd(AdManagerUtils.buildAdManagerRequest(adUnit));
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // The paid listener is removed before destroy so no paid event reaches this object
        // afterwards; the field is nulled even when it was already null.
        if (adView != null) {
            adView.setOnPaidEventListener(null);
            adView.destroy();
        }
        adView = null;
    }
}
