/*
 * Wraps an Ad Manager banner view for one ad unit at the size fixed when the object is built. The
 * load override creates and configures the view, attaches load and paid-event listeners that point
 * back at this object, then starts the load. The release override detaches the paid listener and
 * destroys the view. The accessor returns the current view, which is null before loading and after
 * release.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;

public final class BannerAdView2 extends Wwwwwwwwwwwwwww_2 {
    public final AdSize adSize;
    public AdManagerAdView adView;

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // The paid listener is cleared before destroy so it is detached before the view is torn
        // down, and the field is nulled so a second call finds null and does nothing.
        BaseAdView view = this.adView;
        if (view != null) {
            view.setOnPaidEventListener(null);
            this.adView.destroy();
            this.adView = null;
        }
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, Wwww_2 callback) {
        this.adView = new AdManagerAdView(context);
        // -1 by -1 is MATCH_PARENT in both directions, so the banner fills its container.
        this.adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.adView.setAdUnitId(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getAdUnitId());
        // Listener kind 3 serves banner loads.
        this.adView.setAdListener(new listeners.GamAdListener(this, callback, 3));
        this.adView.setOnPaidEventListener(new PaidEventListener(this));
        this.adView.setAdSize(this.adSize);
        // The request comes from a static helper given the inherited field whose ad unit id was
        // read above, so the same object supplies both the id and the request.
        this.adView.loadAd(Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
    }

    @Override
    public final AdManagerAdView Wwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this.adView;
    }

    public BannerAdView2(core.NetworkAdParams loadParams,
                  Wwwwwwwwwww_2 networkConfig, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit,
                  Wwwwwww_2 options, AdSize adSize) {
        super(loadParams, networkConfig, adsFormat, adUnit, options);
        this.adSize = adSize;
    }
}
