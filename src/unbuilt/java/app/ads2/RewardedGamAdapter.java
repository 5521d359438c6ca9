/*
 * Loads and shows an Ad Manager rewarded ad for one waterfall ad unit and releases it again.
 * Loading builds the request through WaterfallUtils and passes this adapter and the load listener
 * to a GamRewardedLoadCallback. The rewardedAd field connects the steps: show needs it to be set,
 * and release clears it.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.rewarded.RewardedAd;

import core.AdContext;
import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;
import app.ads.gam.GamRewardedLoadCallback;
import ad.iab.style.AdError2;
import rewards.ShowOptions;

public final class RewardedGamAdapter extends Wwwwwwwwwwww_2 {
    /**
     * Null until assigned and after release; show reports an internal error while it is null.
     */
    public RewardedAd rewardedAd;

    public RewardedGamAdapter(AdContext adContext, Wwwwwwwwwww_2 adRequest, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, Wwwwwww_2 facebookHelper) {
        super(adContext, adRequest, adsFormat, adUnit, facebookHelper);
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, Wwww_2 loadListener) {
        Waterfall.Configuration.AdUnit adUnit = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        RewardedAd.load(context, adUnit.getAdUnitId(), WaterfallUtils.createAdRequest(adUnit), new GamRewardedLoadCallback(this, loadListener, 3));
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity, Wwwwwwwwwwwwwwwwwwwwwwwww showListener) {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            // The full-screen callback is attached before show() so that this display's events go
            // to the show listener.
            rewardedAd.setFullScreenContentCallback(new FullScreenCallback(showListener, 0));
            // The second argument is where RewardedAd.show expects the user-earned-reward
            // listener, so reward events go to this ShowOptions instance.
            rewardedAd.show(activity, new ShowOptions(10));
        } else {
            ((Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) showListener).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdError2.ofInternal("Internal GAM rewarded object is null or not loaded"));
        }
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            // Both listeners are cleared before the reference is dropped, so no late callbacks
            // arrive; repeat calls do nothing.
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd.setOnPaidEventListener(null);
            this.rewardedAd = null;
        }
    }
}
