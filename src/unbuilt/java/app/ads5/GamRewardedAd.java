/*
 * Loads and shows an Ad Manager rewarded ad for the waterfall, with the same load, show and
 * release steps as the interstitial. The ad is requested through RewardedAd.load with a request
 * built from the ad unit. It is shown from the rewardedAd field with a reward listener, and
 * released by clearing its callbacks and the reference.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.gam.GamRewardedLoadCallback;
import app.ads2.FullScreenCallback;
import app.context.AdContext;
import app.reward.UserRewardListener;

import ad.iab.style.AdError2;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;

public final class GamRewardedAd extends Wwwwwwwwwwww_2 {

    /**
     * Read by show and cleared by release; load does not assign it itself.
     */
    public RewardedAd rewardedAd;

    public GamRewardedAd(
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
        RewardedAd.load(
                context,
                adUnit.getAdUnitId(),
                AdManagerUtils.buildAdManagerRequest(adUnit),
                new GamRewardedLoadCallback(this, loadCallback, 5)
        );
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity, Wwwwwwwwwwwwwwwwwwwwwwwww showCallback) {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenCallback(showCallback, 2));
            // RewardedAd.show takes a reward listener. The content callback was attached first so
            // that display events reach showCallback.
            rewardedAd.show(activity, new UserRewardListener(13));
        } else {
            AdError2 error = AdError2.ofInternal("Internal GAM rewarded object is null or not loaded");
            ((Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) showCallback).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error);
        }
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // Callbacks are detached before the reference is dropped so the released ad cannot call
        // back into this object.
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd.setOnPaidEventListener(null);
        }
        rewardedAd = null;
    }

}
