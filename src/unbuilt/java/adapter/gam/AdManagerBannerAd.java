/*
 * Wraps an Ad Manager banner view as a loadable ad. The constructor fixes the ad size. The load
 * override builds a view that fills its parent, wires event and paid-revenue listeners, and starts
 * a request built from the ad unit. The teardown override releases the view. The view field is
 * null before the load override runs and after teardown, so the view getter returns null at those
 * times.
 */
package adapter.gam;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import core.AdContext;
import app.ads.gam.AdEventRouter;
import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;

public final class AdManagerBannerAd extends Wwwwwwwwwwwwwww_2 {

    public final AdSize adSize;
    public AdManagerAdView adView;

    public AdManagerBannerAd(
            AdContext adContext,
            Wwwwwwwwwww_2 adRequest,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            Wwwwwww_2 callback,
            AdSize adSize) {
        super(adContext, adRequest, adsFormat, adUnit, callback);
        this.adSize = adSize;
    }

    @Override
    public final AdManagerAdView Wwwwwwwwwwwwwwwwwwwwwwwwww() {
        return adView;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, Wwww_2 listener) {
        adView = new AdManagerAdView(context);
        adView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // The unit id is read from the same inherited field that the request mapper below
        // receives.
        adView.setAdUnitId(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getAdUnitId());
        // Lifecycle events reach the load listener through AdEventRouter, which is given 4 as its
        // mode value.
        adView.setAdListener(
                new AdEventRouter(this, listener, 4)
        );
        adView.setOnPaidEventListener(
                new BannerPaidEventListener(this)
        );
        // This is the size fixed at construction; GamDynamicNetwork picks BANNER, MEDIUM_RECTANGLE
        // or LEADERBOARD from the format.
        adView.setAdSize(adSize);
        adView.loadAd(
                GamWaterfallMapper.buildAdRequest(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        );
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // The null check turns repeated teardown, or teardown before any load, into a no-op.
        if (adView != null) {
            // The paid listener is detached before destroy, dropping the view's reference to the
            // listener and, through it, to this ad.
            adView.setOnPaidEventListener(null);
            adView.destroy();
            adView = null;
        }
    }
}
