/*
 * Loads and shows a fullscreen ad by claiming an ad object already reserved in the shared
 * GamDynamicAdsManager instead of requesting a new one. loadAd looks up the reserved InternalAd by
 * NetworkAdUnit and checks that its subclass matches the mode. It then links the ad to a new
 * GamInterstitialAdapter callback through a weak reference and reports success or failure. show
 * depends on a successful loadAd before it, because it reads the ad and loadCallback fields that
 * loadAd sets. onStop clears both fields and destroys the ad, and onStart calls trackShown on
 * whichever ad is held.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import android.app.Activity;

import common.BackgroundExecutor;
import common.TaskExecutor;
import ad.iab.style.AdError2;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.UnifiedAdCallbackImpl;
import app.render2.AbstractAdLoader;
import app.render2.AdEventListener;
import app.render2.BidRequestContext;
import render.FullscreenAdListener;
import app.render2.ResourceParams;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class GamFullscreenAdapter extends AbstractAdLoader {

    /**
     * Set on every loadAd call and cleared by onStop; show refuses to run while it is null.
     */
    public GamInterstitialAdapter loadCallback;

    /**
     * Non-null only after a reserved ad of the matching subclass was found; show, onStart and
     * getExtras all read it.
     */
    public FullscreenInternalAd ad;
    // 0 loads interstitial ads, any other value rewarded ads
    public final int mode;
    /**
     * Typed as NetworkAdsManager but cast to GamDynamicAdsManager in loadAd; the constructor's
     * parameter type is what keeps that cast valid.
     */
    public final NetworkAdsManager sharedState;

    public GamFullscreenAdapter(GamDynamicAdsManager adShowListener, int gamFullscreenAdTypeRewarded) {
        mode = gamFullscreenAdTypeRewarded;
        sharedState = adShowListener;
    }

    @Override
    public final void loadAd(ContextProvider contextProvider, AdEventListener processCallback, BidRequestContext adParams, ResourceParams adResource, NetworkAdUnit adUnit) {
        // Both branches take the same steps and differ only in the number passed to the background
        // task and in the InternalAd subclass accepted as compatible.
        switch (mode)
        {
            case 0:
                {
                    FullscreenAdListener adCallback = (FullscreenAdListener) processCallback;
                    GamInterstitialAdapter callback = new GamInterstitialAdapter(adCallback, this);
                    // Stored before the lookup, so the field holds the callback even when the load
                    // then fails.
                    loadCallback = callback;
                    GamDynamicAdsManager networkDataManager = (GamDynamicAdsManager) sharedState;
                    InternalAd resInternalAd = networkDataManager.reservedAds.getAd(adUnit);
                    if (resInternalAd == null) {
                        // When nothing is reserved for this ad unit, a task is queued on the
                        // manager's tag before failing, and the failure carries no ad object.
                        BackgroundExecutor.runOnBackgroundThread(networkDataManager.tag, new io.bidmachine.ads.networks.gam.AdUnitTask(adUnit, 4));
                        GamDynamicAdsManager.notifyLoadFailed(callback, null, AdError2.fromMessage("Can't find reserved InternalAd by NetworkAdUnit"));
                    } else if (resInternalAd instanceof InterstitialInternalAd) {
                        // The ad does not keep the callback alive; loadCallback holds the strong
                        // reference until onStop clears it.
                        resInternalAd.adRef = new WeakReference<>(callback);
                        ad = (InterstitialInternalAd) resInternalAd;
                        ((UnifiedAdCallbackImpl) adCallback).notifyLoadSuccess();
                    } else {
                        // A reserved ad of the wrong subclass is handed to notifyLoadFailed,
                        // whereas the not-found case passes null.
                        GamDynamicAdsManager.notifyLoadFailed(callback, resInternalAd, AdError2.fromMessage("InternalAd object has an incompatible ad type"));
                    }
                    break;
                }
            default:
                {
                    FullscreenAdListener adCallback = (FullscreenAdListener) processCallback;
                    GamInterstitialAdapter callback = new GamInterstitialAdapter(adCallback, this);
                    loadCallback = callback;
                    GamDynamicAdsManager networkDataManager = (GamDynamicAdsManager) sharedState;
                    InternalAd resInternalAd = networkDataManager.reservedAds.getAd(adUnit);
                    if (resInternalAd == null) {
                        BackgroundExecutor.runOnBackgroundThread(networkDataManager.tag, new io.bidmachine.ads.networks.gam.AdUnitTask(adUnit, 6));
                        GamDynamicAdsManager.notifyLoadFailed(callback, null, AdError2.fromMessage("Can't find reserved InternalAd by NetworkAdUnit"));
                    } else if (resInternalAd instanceof RewardedInternalAd) {
                        resInternalAd.adRef = new WeakReference<>(callback);
                        ad = (RewardedInternalAd) resInternalAd;
                        ((UnifiedAdCallbackImpl) adCallback).notifyLoadSuccess();
                    } else {
                        GamDynamicAdsManager.notifyLoadFailed(callback, resInternalAd, AdError2.fromMessage("InternalAd object has an incompatible ad type"));
                    }
                    break;
                }
        }
    }

    @Override
    public final void onStart() {
        // Does nothing before a successful load or after onStop has cleared the ad.
        if (ad != null) {
            ad.trackShown();
        }
    }

    @Override
    public final void onStop() {
        switch (mode)
        {
            case 0:
                {
                    loadCallback = null;
                    if (ad != null) {
                        boolean hardDestroy;
                        InternalAd$Status status = ad.status;
                        // Depends on the declaration order of InternalAd$Status: only Shown or a
                        // later constant gives a hard destroy, so a Loaded ad that never appeared
                        // gets destroy(false), and so does a null status.
                        hardDestroy = status == null || status.ordinal() < InternalAd$Status.Shown.ordinal() ? false : true;
                        ad.destroy(hardDestroy);
                        // Once cleared, later show calls fail with the null-object message and
                        // getExtras returns null.
                        ad = null;
                    }
                    break;
                }
            default:
                {
                    loadCallback = null;
                    if (ad != null) {
                        boolean hardDestroy;
                        InternalAd$Status status = ad.status;
                        hardDestroy = status == null || status.ordinal() < InternalAd$Status.Shown.ordinal() ? false : true;
                        ad.destroy(hardDestroy);
                        ad = null;
                    }
                    break;
                }
        }
    }

    @Override
    public final void show(ContextProvider contextProvider, FullscreenAdListener callback, RendererConfiguration runtimeSpec) {
        GamInterstitialAdapter fullscreenCallback;
        Activity activity = contextProvider.getActivity();
        // Checks run in a fixed order and only the first failing one is reported: activity, then
        // ad, then Expired, then any status other than Loaded.
        if (activity == null) {
            callback.onAdShowFailed(AdError2.fromMessage("Activity is null"));
            return;
        }
        if (ad == null) {
            callback.onAdShowFailed(AdError2.fromMessage("Fullscreen object is null"));
            return;
        }
        // Tested on its own so an expired ad gets its own message before the general not-loaded
        // check.
        if (ad.status == InternalAd$Status.Expired) {
            callback.onAdShowFailed(AdError2.fromMessage("Fullscreen object is expired"));
            return;
        }
        if (ad.status != InternalAd$Status.Loaded) {
            callback.onAdShowFailed(AdError2.fromMessage("Fullscreen object not loaded"));
            return;
        }
        // Both modes read the same field, so the mode does not change which callback is used here.
        switch (mode)
        {
            case 0:
                {
                    fullscreenCallback = loadCallback;
                    break;
                }
            default:
                {
                    fullscreenCallback = loadCallback;
                    break;
                }
        }
        if (fullscreenCallback == null) {
            callback.onAdShowFailed(AdError2.fromMessage("Fullscreen listener is null"));
            return;
        }
        // Copied to a local so the runnable keeps this ad object even if onStop later clears the
        // field.
        FullscreenInternalAd fullscreenAd = ad;
        TaskExecutor.execute(new FullscreenAdRunnable(fullscreenAd, activity, fullscreenCallback, 1));
    }

    @Override
    public final Map getExtras() {
        // Returns the held ad's own extras map directly, or null when no ad is held.
        if (ad != null) {
            return ad.extras;
        }
        return null;
    }
}
