/*
 * Adapts a fullscreen ad to the MediationRewardedAd interface of Google Mobile Ads and serves both
 * rewarded and rewarded interstitial ads, chosen by adType at construction. The ad field must hold
 * the concrete class that matches adType: a RewardedAdManager for 0 and a RewardedAdLoader
 * otherwise. showAd casts ad to that class and shows it with a RewardedShowListener tagged 0 or 1.
 * With no ad loaded, it reports the failure through adCallback instead.
 */
package mediation.adapters;

import ads.bidmachine.init.RewardedShowListener;
import ads.bidmachine.init.ThreadUtils;
import ads.rewarded.RewardedAdLoader;
import ads.rewarded.manager.RewardedAdManager;
import app.ads.fullscreen.FullscreenAd;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import io.bidmachine.FileUtils;

public final class RewardedAdAdapter implements MediationRewardedAd {
    public final MediationAdLoadCallback loadCallback;
    public final ThreadUtils loader;
    // 0 for a rewarded ad, any other value for a rewarded interstitial ad
    public final int adType;
    public FullscreenAd ad;
    public MediationRewardedAdCallback adCallback;

    public RewardedAdAdapter(MediationAdLoadCallback loadCallback, ThreadUtils loader, int adType) {
        this.adType = adType;
        this.loadCallback = loadCallback;
        this.loader = loader;
    }

    public void logRewardedInterstitial(String msg) {
        loader.logCurrentThread();
    }

    public void logRewarded(String msg) {
        loader.logCurrentThread();
    }

    @Override
    public final void showAd(Context context) {
        // Only 0 selects the rewarded path, and every other value, for example 1 or -5, falls to
        // default and is handled as a rewarded interstitial.
        switch (adType) {
            case 0:
                logRewarded("showAd");
                // A null ad passes the cast, so the null check below still runs, but a non-null ad
                // of another class throws ClassCastException here.
                FullscreenAd rewardedAd = (RewardedAdManager) ad;
                if (rewardedAd == null) {
                    logRewarded("showAd: no ad loaded");
                    AdError error = FileUtils.createAdError(103, "The rewarded ad is invalid to show.");
                    if (adCallback != null) {
                        adCallback.onAdFailedToShow(error);
                    }
                    // Without this return, execution would continue to show on a null reference.
                    return;
                }
                rewardedAd.show(context, new RewardedShowListener(this, 0));
                break;
            default:
                logRewardedInterstitial("showAd");
                FullscreenAd interstitialAd = (RewardedAdLoader) ad;
                if (interstitialAd == null) {
                    logRewardedInterstitial("showAd: no ad loaded");
                    AdError error = FileUtils.createAdError(103, "The rewarded interstitial ad is invalid to show.");
                    if (adCallback != null) {
                        adCallback.onAdFailedToShow(error);
                    }
                    return;
                }
                interstitialAd.show(context, new RewardedShowListener(this, 1));
                break;
        }
    }
}
