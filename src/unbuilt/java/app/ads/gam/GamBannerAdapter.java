/*
 * Creates, loads and later destroys one Ad Manager banner view. The load method builds a view that
 * fills its parent, gives it the ad unit id from the response, a listener, the fixed size and a
 * request, with the variant choosing which builder makes the request. The destroy method releases
 * whatever view the load stored, as both methods share the adView field.
 */
package app.ads.gam;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwww;

/**
 * Banner adapter that builds one AdManagerAdView per load; the variant picks the request builder
 * and the BannerAdListener variant.
 */
public final class GamBannerAdapter extends Wwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Null before the first load and after destroy; each load replaces it with a new view.
     */
    public AdManagerAdView adView;
    // Selects which request builder and listener variant is used.
    public final int variant;
    /**
     * Fixed at construction and applied to every view the load creates.
     */
    public final AdSize adSize;

    public GamBannerAdapter(
            final io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwwwww gamAdManager,
            final AdsFormat adsFormat,
            final Wwwwwwwwwwwwwwwwwwwwww response,
            final AdSize size,
            final int variant) {
        super(gamAdManager, adsFormat, response);
        this.variant = variant;
        this.adSize = size;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final Context context, final Wwwwwww_2 callback) {
        // Variant 0 uses AdRequestFactory and 1 uses the requestone builder; any other value, such
        // as 2 or -1, takes the requesttwo builder and passes 2 to the listener.
        switch (this.variant) {
            // Layout params of -1 by -1 are MATCH_PARENT in both directions, so the view fills its
            // container while the ad itself keeps adSize.
            case 0:
                (this.adView = new AdManagerAdView(context)).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                this.adView.setAdUnitId(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                // The listener is attached before loadAd so that load results arriving early are
                // still delivered.
                this.adView.setAdListener(new BannerAdListener(this, callback, 0));
                // The ad size has to be set before loadAd, because the Ad Manager SDK rejects a
                // load on a view with no size.
                this.adView.setAdSize(this.adSize);
                this.adView.loadAd(AdRequestFactory.buildRequest(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
                break;
            case 1:
                (this.adView = new AdManagerAdView(context)).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                this.adView.setAdUnitId(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                this.adView.setAdListener(new BannerAdListener(this, callback, 1));
                this.adView.setAdSize(this.adSize);
                this.adView.loadAd(requestone.BannerRequestBuilder.buildRequest(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
                break;
            default:
                (this.adView = new AdManagerAdView(context)).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                this.adView.setAdUnitId(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                this.adView.setAdListener(new BannerAdListener(this, callback, 2));
                this.adView.setAdSize(this.adSize);
                this.adView.loadAd(requesttwo.BannerRequestBuilder.buildRequest(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
                break;
        }
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // All three branches do the same teardown, so the variant has no effect on destroy.
        switch (this.variant) {
            case 0:
                // Null check makes a repeat destroy, or a destroy before any load, do nothing;
                // clearing the field drops the view reference.
                if (this.adView != null) {
                    this.adView.destroy();
                    this.adView = null;
                    break;
                }
                break;
            case 1:
                if (this.adView != null) {
                    this.adView.destroy();
                    this.adView = null;
                    break;
                }
                break;
            default:
                if (this.adView != null) {
                    this.adView.destroy();
                    this.adView = null;
                    break;
                }
                break;
        }
    }
}
