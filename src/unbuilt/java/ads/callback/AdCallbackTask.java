/*
 * Defers one callback as a Runnable. The constructor stores an integer selector and two untyped
 * objects. run() switches on the selector, casts both objects to the types that case expects, and
 * forwards them. Selectors 0 to 2, 27, 28 and the default branch pass the pair straight to a
 * static method on a library class. Selectors 3 to 26 relay ad events in three blocks of eight
 * (3–10, 11–18, 19–26): load failures, successful loads and paid events for banner, interstitial
 * and rewarded ads. Each block does its conversions through a different helper class, and each
 * task reads only its own three final fields.
 */
package ads.callback;

import gam.BannerLoadCallback;
import app.ads.gam.InterstitialLoadCallback;
import gam.RewardedLoadCallback;

import ads2.BannerPaidListener;
import app.ads5.GamBannerAd;
import ads2.GamInterstitialAd;
import ads2.GamRewardedAd;
import ads2.InterstitialPaidListener;
import app.ads5.RewardedPaidListener;
import app.ads2.WaterfallUtils;

import ad.iab.style.AdError2;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.common.util.concurrent.ListenableFuture;

import io.bidmachine.ads.networks.gam_dynamic.Wwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwww_2;
import io.bidmachine.protobuf.Waterfall;

/**
 * Runs one of several deferred callbacks, chosen by the action id, with a target and an argument.
 */
public final class AdCallbackTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int actionId;
    /**
     * Receiver of the forwarded call, held as Object so one class can serve every branch. Because
     * run() casts it, a mismatched type fails with ClassCastException only when the task runs, not
     * when it is built.
     */
    public final Object target;
    /**
     * Payload for the branch, such as an AdValue, a LoadAdError, a loaded ad, a Uri or a View
     * array. Like target, it is cast only inside run().
     */
    public final Object argument;

    /**
     * Stores the three values without any checks; nothing is dispatched until run() is called.
     */
    public AdCallbackTask(int actionId, Object target, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every case ends in break, so each run makes exactly one forwarding call.
        switch (actionId) {
            case 0:
                // Passes the worker and its future unchanged to the worker class's static method.
                ConstraintTrackingWorker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConstraintTrackingWorker) target, (ListenableFuture) argument);
                break;
            case 1:
                // Cases 1 and 2 both deliver a strict-mode Violation; case 1 pairs it with a
                // Policy object and case 2 with a String.
                FragmentStrictMode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FragmentStrictMode.Policy) target, (Violation) argument);
                break;
            case 2:
                FragmentStrictMode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) target, (Violation) argument);
                break;
            case 3:
                BannerLoadCallback bannerCallback = (BannerLoadCallback) target;
                // Load failure: the SDK error's code and message are copied into a new AdError2
                // tagged UNKNOWN_ERROR and given to the holder together with the owning ad. For
                // example, code 3 with message "m" becomes AdError2(UNKNOWN_ERROR, 3, "m"). A null
                // argument throws at getCode().
                AdError error = (LoadAdError) argument;
                ((Wwww_2) bannerCallback.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((GamBannerAd) bannerCallback.owner, new AdError2(AdError2.UNKNOWN_ERROR, error.getCode(), error.getMessage()));
                break;
            case 4:
                BannerPaidListener eventListener = (BannerPaidListener) target;
                AdValue adValue = (AdValue) argument;
                // Paid event: WaterfallUtils.fromAdValue converts the AdValue, and the result goes
                // to the listener's owner, not to the listener itself.
                eventListener.owner.onPaidEvent(WaterfallUtils.fromAdValue(adValue));
                break;
            case 5:
                InterstitialLoadCallback callback = (InterstitialLoadCallback) target;
                AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) argument;
                Wwwwwwwwwwwwwwwwww_2 interstitialAd = (GamInterstitialAd) callback.owner;
                // Stays null when the SDK delivered no ad, so the owner and the holder below are
                // still both called, each with null.
                Wwwwwwwwwwwwwwwww_2 adRequestInfo = null;
                if (adManagerInterstitialAd != null) {
                    // The string array is passed unchanged to parseEstimatedPrice along with the
                    // ad. Every interstitial branch passes this six-element array and every
                    // rewarded branch a five-element one.
                    Waterfall.Result.EstimatedPrice estimatedPrice = WaterfallUtils.parseEstimatedPrice(adManagerInterstitialAd, new String[]{"zzc", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo = adManagerInterstitialAd.getResponseInfo();
                    // Pairs the parsed price with the text of the ad's ResponseInfo.
                    adRequestInfo = new Wwwwwwwwwwwwwwwww_2(estimatedPrice, responseInfo.toString());
                }
                // In every successful-load branch the owning ad is handed the info first and the
                // holder is called second.
                interstitialAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adRequestInfo);
                ((Wwww_2) callback.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(interstitialAd, adRequestInfo);
                break;
            case 6:
                InterstitialLoadCallback callback2 = (InterstitialLoadCallback) target;
                AdError error2 = (LoadAdError) argument;
                ((Wwww_2) callback2.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((GamInterstitialAd) callback2.owner, new AdError2(AdError2.UNKNOWN_ERROR, error2.getCode(), error2.getMessage()));
                break;
            case 7:
                InterstitialPaidListener eventListener2 = (InterstitialPaidListener) target;
                AdValue adValue2 = (AdValue) argument;
                // Same paid-event handling as case 4, for an interstitial listener.
                eventListener2.owner.onPaidEvent(WaterfallUtils.fromAdValue(adValue2));
                break;
            case 8:
                RewardedLoadCallback callback3 = (RewardedLoadCallback) target;
                // Same failure handling as case 3, with a rewarded owner.
                AdError error3 = (LoadAdError) argument;
                ((Wwww_2) callback3.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((GamRewardedAd) callback3.owner, new AdError2(AdError2.UNKNOWN_ERROR, error3.getCode(), error3.getMessage()));
                break;
            case 9:
                RewardedLoadCallback callback4 = (RewardedLoadCallback) target;
                RewardedAd rewardedAd = (RewardedAd) argument;
                // Mirrors case 5 for rewarded ads, with the same null handling and the same
                // owner-then-holder order.
                Wwwwwwwwwwwwwwwwww_2 loadedRewardedAd = (GamRewardedAd) callback4.owner;
                Wwwwwwwwwwwwwwwww_2 adRequestInfo2 = null;
                if (rewardedAd != null) {
                    Waterfall.Result.EstimatedPrice estimatedPrice2 = WaterfallUtils.parseEstimatedPrice(rewardedAd, new String[]{"zzb", "zza", "b", "k", "ae"});
                    ResponseInfo responseInfo2 = rewardedAd.getResponseInfo();
                    adRequestInfo2 = new Wwwwwwwwwwwwwwwww_2(estimatedPrice2, responseInfo2.toString());
                }
                loadedRewardedAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adRequestInfo2);
                ((Wwww_2) callback4.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(loadedRewardedAd, adRequestInfo2);
                break;
            case 10:
                RewardedPaidListener rewardedPaidListener = (RewardedPaidListener) target;
                AdValue adValue3 = (AdValue) argument;
                // Same paid-event handling as case 4, for a rewarded listener.
                rewardedPaidListener.owner.onPaidEvent(WaterfallUtils.fromAdValue(adValue3));
                break;
            case 11:
                // Cases 11 to 18 repeat the three event kinds for a second set of ad classes.
                // Where a conversion is needed it goes through GamWaterfallMapper instead of
                // WaterfallUtils.
                BannerLoadCallback bannerCallback2 = (BannerLoadCallback) target;
                AdError error4 = (LoadAdError) argument;
                ((Wwww_2) bannerCallback2.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((app.ads5.GamBannerAd) bannerCallback2.owner, new AdError2(AdError2.UNKNOWN_ERROR, error4.getCode(), error4.getMessage()));
                break;
            case 12:
                adapter.BannerPaidListener bannerPaidListener = (adapter.BannerPaidListener) target;
                AdValue adValue4 = (AdValue) argument;
                // Converts through GamWaterfallMapper.fromAdValue before notifying the owner.
                bannerPaidListener.owner.onPaidEvent(adapter.gam.GamWaterfallMapper.fromAdValue(adValue4));
                break;
            case 13:
                InterstitialLoadCallback callback6 = (InterstitialLoadCallback) target;
                AdError error5 = (LoadAdError) argument;
                ((Wwww_2) callback6.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((adapter.GamInterstitialAd) callback6.owner, new AdError2(AdError2.UNKNOWN_ERROR, error5.getCode(), error5.getMessage()));
                break;
            case 14:
                InterstitialLoadCallback callback7 = (InterstitialLoadCallback) target;
                AdManagerInterstitialAd adManagerInterstitialAd2 = (AdManagerInterstitialAd) argument;
                // Successful interstitial load for this block; a null ad still yields a null info
                // passed to both receivers.
                Wwwwwwwwwwwwwwwwww_2 interstitialAd2 = (adapter.GamInterstitialAd) callback7.owner;
                Wwwwwwwwwwwwwwwww_2 adRequestInfo3 = null;
                if (adManagerInterstitialAd2 != null) {
                    // Same six-element array as the other interstitial branches, here parsed by
                    // GamWaterfallMapper.
                    Waterfall.Result.EstimatedPrice estimatedPrice3 = adapter.gam.GamWaterfallMapper.parseEstimatedPrice(adManagerInterstitialAd2, new String[]{"zzc", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo3 = adManagerInterstitialAd2.getResponseInfo();
                    adRequestInfo3 = new Wwwwwwwwwwwwwwwww_2(estimatedPrice3, responseInfo3.toString());
                }
                interstitialAd2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adRequestInfo3);
                ((Wwww_2) callback7.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(interstitialAd2, adRequestInfo3);
                break;
            case 15:
                adapter.InterstitialPaidListener interstitialPaidListener = (adapter.InterstitialPaidListener) target;
                AdValue adValue5 = (AdValue) argument;
                // Converts the AdValue through GamWaterfallMapper, then notifies the owner.
                interstitialPaidListener.owner.onPaidEvent(adapter.gam.GamWaterfallMapper.fromAdValue(adValue5));
                break;
            case 16:
                RewardedLoadCallback callback8 = (RewardedLoadCallback) target;
                RewardedAd rewardedAd2 = (RewardedAd) argument;
                // Successful rewarded load for this block, in the same order as case 9.
                Wwwwwwwwwwwwwwwwww_2 loadedRewardedAd2 = (adapter.GamRewardedAd) callback8.owner;
                Wwwwwwwwwwwwwwwww_2 adRequestInfo4 = null;
                if (rewardedAd2 != null) {
                    // Same five-element array as the other rewarded branches, here parsed by
                    // GamWaterfallMapper.
                    Waterfall.Result.EstimatedPrice estimatedPrice4 = adapter.gam.GamWaterfallMapper.parseEstimatedPrice(rewardedAd2, new String[]{"zzb", "zza", "b", "k", "ae"});
                    ResponseInfo responseInfo4 = rewardedAd2.getResponseInfo();
                    adRequestInfo4 = new Wwwwwwwwwwwwwwwww_2(estimatedPrice4, responseInfo4.toString());
                }
                loadedRewardedAd2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adRequestInfo4);
                ((Wwww_2) callback8.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(loadedRewardedAd2, adRequestInfo4);
                break;
            case 17:
                RewardedLoadCallback callback9 = (RewardedLoadCallback) target;
                AdError error6 = (LoadAdError) argument;
                ((Wwww_2) callback9.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((adapter.GamRewardedAd) callback9.owner, new AdError2(AdError2.UNKNOWN_ERROR, error6.getCode(), error6.getMessage()));
                break;
            case 18:
                app.ads5.RewardedPaidListener rewardedPaidListener2 = (app.ads5.RewardedPaidListener) target;
                AdValue adValue6 = (AdValue) argument;
                // Rewarded paid event; the conversion uses GamWaterfallMapper even though the
                // listener type comes from app.ads5.
                rewardedPaidListener2.owner.onPaidEvent(adapter.gam.GamWaterfallMapper.fromAdValue(adValue6));
                break;
            case 19:
                // Cases 19 to 26 repeat the pattern once more, with app.ads5.AdManagerUtils doing
                // the conversions.
                BannerLoadCallback bannerCallback3 = (BannerLoadCallback) target;
                AdError error7 = (LoadAdError) argument;
                ((Wwww_2) bannerCallback3.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((app.ads5.GamBannerAd) bannerCallback3.owner, new AdError2(AdError2.UNKNOWN_ERROR, error7.getCode(), error7.getMessage()));
                break;
            case 20:
                ads5.BannerPaidListener bannerPaidListener2 = (ads5.BannerPaidListener) target;
                AdValue adValue7 = (AdValue) argument;
                // Converts through AdManagerUtils.fromAdValue before notifying the owner.
                bannerPaidListener2.owner.onPaidEvent(app.ads5.AdManagerUtils.fromAdValue(adValue7));
                break;
            case 21:
                InterstitialLoadCallback callback10 = (InterstitialLoadCallback) target;
                AdManagerInterstitialAd adManagerInterstitialAd3 = (AdManagerInterstitialAd) argument;
                Wwwwwwwwwwwwwwwwww_2 interstitialAd3 = (ads5.GamInterstitialAd) callback10.owner;
                Wwwwwwwwwwwwwwwww_2 adRequestInfo5 = null;
                if (adManagerInterstitialAd3 != null) {
                    // Same six-element array as the other interstitial branches, parsed by
                    // AdManagerUtils.
                    Waterfall.Result.EstimatedPrice estimatedPrice5 = app.ads5.AdManagerUtils.parseEstimatedPrice(adManagerInterstitialAd3, new String[]{"zzc", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo5 = adManagerInterstitialAd3.getResponseInfo();
                    adRequestInfo5 = new Wwwwwwwwwwwwwwwww_2(estimatedPrice5, responseInfo5.toString());
                }
                // The owner is updated before the holder, as in every successful-load branch.
                interstitialAd3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adRequestInfo5);
                ((Wwww_2) callback10.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(interstitialAd3, adRequestInfo5);
                break;
            case 22:
                InterstitialLoadCallback callback11 = (InterstitialLoadCallback) target;
                AdError error8 = (LoadAdError) argument;
                ((Wwww_2) callback11.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ads5.GamInterstitialAd) callback11.owner, new AdError2(AdError2.UNKNOWN_ERROR, error8.getCode(), error8.getMessage()));
                break;
            case 23:
                ads5.InterstitialPaidListener interstitialPaidListener2 = (ads5.InterstitialPaidListener) target;
                AdValue adValue8 = (AdValue) argument;
                // Converts the AdValue through AdManagerUtils, then notifies the owner.
                interstitialPaidListener2.owner.onPaidEvent(app.ads5.AdManagerUtils.fromAdValue(adValue8));
                break;
            case 24:
                RewardedLoadCallback callback12 = (RewardedLoadCallback) target;
                AdError error9 = (LoadAdError) argument;
                ((Wwww_2) callback12.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ads5.GamRewardedAd) callback12.owner, new AdError2(AdError2.UNKNOWN_ERROR, error9.getCode(), error9.getMessage()));
                break;
            case 25:
                RewardedLoadCallback callback13 = (RewardedLoadCallback) target;
                RewardedAd rewardedAd3 = (RewardedAd) argument;
                Wwwwwwwwwwwwwwwwww_2 loadedRewardedAd3 = (ads5.GamRewardedAd) callback13.owner;
                Wwwwwwwwwwwwwwwww_2 adRequestInfo6 = null;
                if (rewardedAd3 != null) {
                    // Same five-element array as the other rewarded branches, parsed by
                    // AdManagerUtils.
                    Waterfall.Result.EstimatedPrice estimatedPrice6 = app.ads5.AdManagerUtils.parseEstimatedPrice(rewardedAd3, new String[]{"zzb", "zza", "b", "k", "ae"});
                    ResponseInfo responseInfo6 = rewardedAd3.getResponseInfo();
                    adRequestInfo6 = new Wwwwwwwwwwwwwwwww_2(estimatedPrice6, responseInfo6.toString());
                }
                // The owner is updated before the holder, as in every successful-load branch.
                loadedRewardedAd3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adRequestInfo6);
                ((Wwww_2) callback13.adHolder).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(loadedRewardedAd3, adRequestInfo6);
                break;
            case 26:
                app.ads5.RewardedPaidListener rewardedPaidListener3 = (app.ads5.RewardedPaidListener) target;
                AdValue adValue9 = (AdValue) argument;
                // Rewarded paid event converted through AdManagerUtils.
                rewardedPaidListener3.owner.onPaidEvent(app.ads5.AdManagerUtils.fromAdValue(adValue9));
                break;
            case 27:
                // Passes the connection pool and a Uri to the pool class's static method.
                TrustedWebActivityServiceConnectionPool.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((TrustedWebActivityServiceConnectionPool) target, (Uri) argument);
                break;
            case 28:
                // Passes the transition and its whole View array to the transition class's static
                // method.
                ViewTransition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ViewTransition) target, (View[]) argument);
                break;
            default:
                // Catch-all for any selector not matched above, including out-of-range ones.
                // Unless target really is a FontCallback and argument a Typeface, such an id fails
                // here with ClassCastException rather than doing nothing.
                ResourcesCompat.FontCallback.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ResourcesCompat.FontCallback) target, (Typeface) argument);
                break;
        }

    }
}
