/*
 * Loads a GAM banner by handing out a reserved ad instead of requesting a new one. load checks the
 * required bid extras, looks up the ad reserved for the network ad unit in adCache, and if it is a
 * banner, stores it with a forwarding listener and reports its view as loaded. onStart shows the
 * stored ad. onStop destroys it and clears it, so onStart does nothing again until another
 * successful load.
 */
package io.bidmachine.ads.networks.gam;

import android.text.TextUtils;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import errors.AdError;
import internal.InternalGAMBannerAd;
import io.bidmachine.ContextProvider;
import io.bidmachine.LoadCallback;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.core.VisibilitySource;
import app.http.Logger;
import app.render2.AbstractAdLoader;
import app.render2.AdEventListener;
import mediation.BannerRequestBuilder;
import app.render2.BidRequestContext;

import java.lang.ref.WeakReference;

public final class GamAdController extends AbstractAdLoader {

    public final GamAdLoader adCache;
    public InternalGAMBannerAd gamAd;
    // Strong reference that keeps the listener alive while the ad holds it weakly.
    private GamNativeAdapter gamAdListener;

    public GamAdController(GamAdLoader adCache) {
        this.adCache = adCache;
    }

    @Override
    public final void onStart() {
        // gamAd is null before a successful load and after onStop, so show is skipped then.
        if (gamAd != null) {
            gamAd.show();
        }
    }

    @Override
    public final void onStop() {
        if (gamAd != null) {
            // A null status counts as not shown; otherwise destroy gets true for Shown or any
            // constant declared after it.
            InternalGAMAd$Status status = gamAd.status;
            gamAd.destroy(status != null
                    && status.ordinal() >= InternalGAMAd$Status.Shown.ordinal());
            // Clearing the reference makes a repeated onStop or a later onStart a no-op.
            gamAd = null;
        }
    }


    @Override
    public final void load(ContextProvider contextProvider,
                           AdEventListener resourceParams,
                           BannerRequestBuilder requestBuilder,
                           BidRequestContext bidRequest,
                           NetworkAdUnit networkAdUnit) {
        String adUnitId = bidRequest.getExtras("ad_unit_id");
        String score = bidRequest.getExtras("score");
        String price = bidRequest.getExtras("price");
        // Extras are checked in the order ad_unit_id, score, price, and only the first null or
        // empty one is reported. For example, if score and price are both missing, the error names
        // "score".
        if (TextUtils.isEmpty(adUnitId)) {
            resourceParams.onAdLoadFailed(AdError.ofInvalid("ad_unit_id"));
            return;
        }
        if (TextUtils.isEmpty(score)) {
            resourceParams.onAdLoadFailed(AdError.ofInvalid("score"));
            return;
        }
        if (TextUtils.isEmpty(price)) {
            resourceParams.onAdLoadFailed(AdError.ofInvalid("price"));
            return;
        }

        // With the cache disabled, the listener is told that visibility is tracked by BidMachine.
        if (!adCache.enabled) {
            resourceParams.setVisibilitySource(VisibilitySource.BidMachine);
        }

        GamNativeAdapter adListener = new GamNativeAdapter(resourceParams);
        // A null result means nothing is reserved for this unit; that failure goes through the
        // adapter rather than the raw listener.
        InternalGAMAd internalGAMAd = adCache.reservedAds.getGamAd(networkAdUnit);
        if (internalGAMAd == null) {
            Logger.log(adCache.logTag, new AdUnitLogMessage(networkAdUnit, 3));
            GamAdLoader.notifyLoadFailed(adListener, null, AdError.ofInternal("Can't find reserved GAMAd by NetworkAdUnit"));
            return;
        }

        if (internalGAMAd instanceof InternalGAMBannerAd) {
            // The ad holds only this weak reference, so gamAdListener must be set too, or the
            // listener could be collected.
            internalGAMAd.adListenerRef = new WeakReference<>(adListener);
            InternalGAMBannerAd gamAdapter = (InternalGAMBannerAd) internalGAMAd;
            this.gamAd = gamAdapter;
            this.gamAdListener = adListener;
            AdManagerAdView view;
            // Every ad type hands out the same view.
            switch (gamAdapter.adType) {
                case 0:
                    view = gamAdapter.adView;
                    break;
                case 1:
                    view = gamAdapter.adView;
                    break;
                default:
                    view = gamAdapter.adView;
                    break;
            }
            ((LoadCallback) resourceParams).onAdLoaded(view);
        } else {
            // A reserved ad of another type is reported as a failure and passed along with the
            // error.
            GamAdLoader.notifyLoadFailed(adListener, internalGAMAd, AdError.ofInternal("InternalGAM object has an incompatible ad type"));
        }
    }

}
