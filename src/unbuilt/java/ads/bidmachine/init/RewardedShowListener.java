/*
 * Forwards show events from a fullscreen rewarded ad to the Google Mobile Ads mediation callback
 * held by a RewardedAdAdapter. One class serves two paths, chosen by kind: 0 logs through
 * logRewardedInterstitial and treats the adapter's ad as a RewardedAdManager, while any other
 * value logs through logRewarded and treats it as a RewardedAdLoader. Each handler logs first,
 * then calls the matching adCallback method only when adCallback is non-null. Show failure and
 * dismissal end the ad's life: they destroy the wrapped ad and null the adapter's field, so a
 * repeated event skips destroy.
 */
package ads.bidmachine.init;

import app.ads.AdError2;
import app.ads.AdErrorListener;
import app.ads.fullscreen.FullscreenAdListener;
import app.cookie.ShowResult;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import io.bidmachine.Kkkkkk_2;

import mediation.adapters.RewardedAdAdapter;
import ads.rewarded.RewardedAdLoader;
import ads.rewarded.manager.RewardedAdManager;

public final class RewardedShowListener implements FullscreenAdListener, AdErrorListener {

    // 0 for ads backed by RewardedAdManager, otherwise RewardedAdLoader.
    public final int kind;
    /**
     * Must be a RewardedAdAdapter, because every handler casts it and any other type throws
     * ClassCastException.
     */
    public final MediationRewardedAd ad;

    /**
     * i becomes kind and picks the branch that every handler takes.
     */
    public RewardedShowListener(MediationRewardedAd ad, int i) {
        this.kind = i;
        this.ad = ad;
    }

    @Override
    public final void onShowSuccess(ShowResult showResult) {
        // For example, with kind 1 the default branch runs: logRewarded records the event and
        // onUserEarnedReward fires if adCallback is set; with no callback, the reward is dropped
        // after the log.
        switch (this.kind) {
            case 0:
                RewardedAdAdapter rewardedAdAdapter = (RewardedAdAdapter) this.ad;
                rewardedAdAdapter.logRewardedInterstitial("showAd: onUserRewarded");
                MediationRewardedAdCallback mediationRewardedAdCallback = rewardedAdAdapter.adCallback;
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.onUserEarnedReward();
                    return;
                }
                return;
            default:
                RewardedAdAdapter rewardedAdAdapter2 = (RewardedAdAdapter) this.ad;
                rewardedAdAdapter2.logRewarded("showAd: onUserRewarded");
                MediationRewardedAdCallback mediationRewardedAdCallback2 = rewardedAdAdapter2.adCallback;
                if (mediationRewardedAdCallback2 != null) {
                    mediationRewardedAdCallback2.onUserEarnedReward();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onShowFailed(AdError2 adError2) {
        switch (this.kind) {
            case 0:
                RewardedAdAdapter rewardedAdAdapter = (RewardedAdAdapter) this.ad;
                rewardedAdAdapter.logRewardedInterstitial("showAd: onAdFailedToShow, error=" + adError2);
                // The error is converted only when a callback exists to receive it.
                if (rewardedAdAdapter.adCallback != null) {
                    // The library's code and message are turned into the AdError type that the
                    // mediation callback accepts.
                    AdError mediationError = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adError2.code, adError2.message);
                    rewardedAdAdapter.adCallback.onAdFailedToShow(mediationError);
                }
                // The cast assumes kind 0 was chosen for an adapter whose ad is a
                // RewardedAdManager; a mismatched kind makes this cast throw.
                RewardedAdManager rewardedAdManager = (RewardedAdManager) rewardedAdAdapter.ad;
                if (rewardedAdManager != null) {
                    // Destroy and then null, so a later failure or dismissal on the same adapter
                    // sees null and skips destroy.
                    rewardedAdManager.destroy();
                    rewardedAdAdapter.ad = null;
                    return;
                }
                return;
            default:
                // Same steps as case 0, but logged as rewarded, with the ad torn down as a
                // RewardedAdLoader.
                RewardedAdAdapter rewardedAdAdapter2 = (RewardedAdAdapter) this.ad;
                rewardedAdAdapter2.logRewarded("showAd: onAdFailedToShow, error=" + adError2);
                // As in case 0, conversion and reporting are skipped without a callback, but
                // teardown below still runs.
                if (rewardedAdAdapter2.adCallback != null) {
                    AdError mediationError2 = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adError2.code, adError2.message);
                    rewardedAdAdapter2.adCallback.onAdFailedToShow(mediationError2);
                }
                RewardedAdLoader rewardedAdLoader = (RewardedAdLoader) rewardedAdAdapter2.ad;
                if (rewardedAdLoader != null) {
                    rewardedAdLoader.destroy();
                    rewardedAdAdapter2.ad = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        // Clicks only report to the callback; the ad stays alive.
        switch (this.kind) {
            case 0:
                RewardedAdAdapter rewardedAdAdapter = (RewardedAdAdapter) this.ad;
                rewardedAdAdapter.logRewardedInterstitial("showAd: onAdClicked");
                MediationAdCallback mediationAdCallback = rewardedAdAdapter.adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdClicked();
                    return;
                }
                return;
            default:
                RewardedAdAdapter rewardedAdAdapter2 = (RewardedAdAdapter) this.ad;
                rewardedAdAdapter2.logRewarded("showAd: onAdClicked");
                MediationAdCallback mediationAdCallback2 = rewardedAdAdapter2.adCallback;
                if (mediationAdCallback2 != null) {
                    mediationAdCallback2.reportAdClicked();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        // The close is reported first, then the wrapped ad is destroyed; destroy runs even when
        // adCallback is null.
        switch (this.kind) {
            case 0:
                RewardedAdAdapter rewardedAdAdapter = (RewardedAdAdapter) this.ad;
                rewardedAdAdapter.logRewardedInterstitial("showAd: onAdDismissed");
                MediationAdCallback mediationAdCallback = rewardedAdAdapter.adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdClosed();
                }
                // After a show failure on the same adapter, ad is already null here and destroy is
                // skipped.
                RewardedAdManager rewardedAdManager = (RewardedAdManager) rewardedAdAdapter.ad;
                if (rewardedAdManager != null) {
                    rewardedAdManager.destroy();
                    rewardedAdAdapter.ad = null;
                    return;
                }
                return;
            default:
                RewardedAdAdapter rewardedAdAdapter2 = (RewardedAdAdapter) this.ad;
                rewardedAdAdapter2.logRewarded("showAd: onAdDismissed");
                MediationAdCallback mediationAdCallback2 = rewardedAdAdapter2.adCallback;
                if (mediationAdCallback2 != null) {
                    mediationAdCallback2.onAdClosed();
                }
                // Loader path of the same teardown: destroy once, then clear the field so a repeat
                // event does nothing.
                RewardedAdLoader rewardedAdLoader = (RewardedAdLoader) rewardedAdAdapter2.ad;
                if (rewardedAdLoader != null) {
                    rewardedAdLoader.destroy();
                    rewardedAdAdapter2.ad = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdDisplayed() {
        // Display is what counts as the impression: reportAdImpression is called here, not in
        // onAdOpened.
        switch (this.kind) {
            case 0:
                RewardedAdAdapter rewardedAdAdapter = (RewardedAdAdapter) this.ad;
                rewardedAdAdapter.logRewardedInterstitial("showAd: onAdDisplayed");
                MediationAdCallback mediationAdCallback = rewardedAdAdapter.adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.reportAdImpression();
                    return;
                }
                return;
            default:
                RewardedAdAdapter rewardedAdAdapter2 = (RewardedAdAdapter) this.ad;
                rewardedAdAdapter2.logRewarded("showAd: onAdDisplayed");
                MediationAdCallback mediationAdCallback2 = rewardedAdAdapter2.adCallback;
                if (mediationAdCallback2 != null) {
                    mediationAdCallback2.reportAdImpression();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        // Opening maps straight to onAdOpened; impression and reward are reported by their own
        // handlers.
        switch (this.kind) {
            case 0:
                RewardedAdAdapter rewardedAdAdapter = (RewardedAdAdapter) this.ad;
                rewardedAdAdapter.logRewardedInterstitial("showAd: onAdOpened");
                MediationAdCallback mediationAdCallback = rewardedAdAdapter.adCallback;
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened();
                    return;
                }
                return;
            default:
                RewardedAdAdapter rewardedAdAdapter2 = (RewardedAdAdapter) this.ad;
                rewardedAdAdapter2.logRewarded("showAd: onAdOpened");
                MediationAdCallback mediationAdCallback2 = rewardedAdAdapter2.adCallback;
                if (mediationAdCallback2 != null) {
                    mediationAdCallback2.onAdOpened();
                    return;
                }
                return;
        }
    }
}
