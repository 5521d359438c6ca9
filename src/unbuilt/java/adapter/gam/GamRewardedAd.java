/*
 * Adapts a Google Ad Manager rewarded ad to the inherited adapter contract. The load override
 * builds a request from the inherited ad unit and starts an asynchronous load whose callback
 * receives this adapter. The show override displays rewardedAd together with a reward listener,
 * and the parameterless override releases it. The methods share only the rewardedAd field, so show
 * succeeds only while that field is set.
 */
package adapter.gam;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.Wwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.ads.gam.GamRewardedLoadCallback;
import app.ads2.FullScreenCallback;
import errors.AdError;
import mediation.AdContext;
import rewards.RewardListener;

public final class GamRewardedAd extends Wwwwwwwwwwww_2 {
    /**
     * Stays null until it is assigned from outside this class. The release method resets it to
     * null, after which show reports an error.
     */
    public RewardedAd rewardedAd;

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, Wwww_2 loadCallback) {
        String adUnitID = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getAdUnitId();
        AdManagerAdRequest adRequest = GamWaterfallMapper.buildAdRequest(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        // The load returns immediately. GamRewardedLoadCallback later receives both this adapter
        // and the caller's loadCallback.
        RewardedAd.load(context, adUnitID, adRequest,
                new GamRewardedLoadCallback(this, loadCallback, 4));
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwww(Activity activity, Wwwwwwwwwwwwwwwwwwwwwwwww showCallback) {
        if (rewardedAd != null) {
            // The content callback goes on before show so that display events reach showCallback.
            // The RewardListener passed to show is separate from it.
            rewardedAd.setFullScreenContentCallback(new FullScreenCallback(showCallback, 1));
            rewardedAd.show(activity, new RewardListener(12));
        } else {
            // With no loaded ad, the error is delivered through the show callback rather than
            // thrown.
            AdError error = AdError.ofInternal("Internal GAM rewarded object is null or not loaded");
            ((Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2) showCallback).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error);
        }
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // Guarded by a null check, so repeat calls do nothing. Both listeners are detached before
        // the reference is dropped.
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd.setOnPaidEventListener(null);
            rewardedAd = null;
        }
    }

    public GamRewardedAd(AdContext adContext,
                         Wwwwwwwwwww_2 adRequest,
                         AdsFormat adsFormat,
                         io.bidmachine.protobuf.Waterfall.Configuration.AdUnit adUnit,
                         Wwwwwww_2 params) {
        super(adContext, adRequest, adsFormat, adUnit, params);
    }
}
