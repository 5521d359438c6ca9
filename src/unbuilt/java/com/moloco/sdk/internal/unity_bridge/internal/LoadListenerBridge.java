/*
 * Receives load results for one interstitial ad and reposts them through the handler, so the Unity
 * callback runs on the handler's thread, not the caller's. A successful load is first recorded in
 * the owner's loadedAds under the ad unit id. A failure is posted as a runnable built from the
 * callback, the number 23, the ad unit id and the error.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class LoadListenerBridge implements AdLoad.Listener {
    public final ActivityLifecycleObserver owner;
    public final String adUnitId;
    public final InterstitialAd ad;
    public final Handler handler;
    public final MolocoUnityLoadCallback callback;

    public LoadListenerBridge(
            ActivityLifecycleObserver owner,
            String adUnitId,
            InterstitialAd ad,
            Handler handler,
            MolocoUnityLoadCallback callback
    ) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.ad = ad;
        this.handler = handler;
        this.callback = callback;
    }


    @Override
    public void onAdLoadFailed(MolocoAdError molocoAdError) {
        handler.post(new com.applovin.impl.mediation.ads.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(callback, 23, adUnitId, molocoAdError));
    }

    @Override
    public void onAdLoadSuccess(MolocoAd molocoAd) {
        // Stored before posting, so the entry already exists when the success callback runs on the
        // handler thread.
        owner.loadedAds.put(adUnitId, ad);
        // Passes event type 1 to LoadEventRunnable, which reports success for any type value.
        handler.post(new LoadEventRunnable(callback, adUnitId, 1));
    }
}
