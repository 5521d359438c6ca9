/*
 * Exposes a PublisherFullscreenAd as a rewarded interstitial ad, forwarding load, destroy, time
 * updates and load state to it. On show it builds a RewardedShowRequest from a rewarded adapter
 * around the caller's listener, remote config and lazy value suppliers over this wrapper. It then
 * attaches callbacks that wrap that request to the fullscreen ad and starts the show.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.acm.recorder.MetricRecorder;
import com.moloco.sdk.internal.AssetsLazyInitializer;
import com.moloco.sdk.internal.ImpressionStore;
import com.moloco.sdk.internal.LazyHolder;
import com.moloco.sdk.internal.services.config.RemoteConfigService;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;

import callbacks.ShowCallback;

public final class RewardedInterstitialAdWrapper implements RewardedInterstitialAd, TimeListener, FullscreenAd {
    public final PublisherFullscreenAd fullscreenAd;
    public final String adUnitId;
    public final RemoteConfigService config;
    public final MetricRecorder recorder;

    public RewardedInterstitialAdWrapper(PublisherFullscreenAd fullscreenAd, String adUnitId, RemoteConfigService config, MetricRecorder recorder) {
        this.fullscreenAd = fullscreenAd;
        this.adUnitId = adUnitId;
        this.config = config;
        this.recorder = recorder;
    }

    @Override
    public void onTimeUpdate(long playTime, long totalDuration) {
        this.fullscreenAd.onTimeUpdate(playTime, totalDuration);
    }

    @Override
    public void destroy() {
        this.fullscreenAd.destroy();
    }

    @Override
    public boolean isLoaded() {
        return this.fullscreenAd.loadState.isLoaded;
    }

    @Override
    public void load(String adm, AdLoad.Listener listener) {
        this.fullscreenAd.load(adm, listener);
    }

    @Override
    public void show(AdShowListener listener) {
        // show requires a RewardedInterstitialAdShowListener; any other listener type throws
        // ClassCastException here.
        RewardedInterstitialAdShowListener rewardedListener = (RewardedInterstitialAdShowListener) listener;
        ImpressionStore impressionStore = (ImpressionStore) LazyHolder.lazyInstance.getValue();
        RewardedShowAdapter rewardedAdShowListener = new RewardedShowAdapter(rewardedListener, new RewardedAdValueSupplier(this, 0), impressionStore);
        // Only the presence of the key matters; its stored value is never read, so any entry under
        // this key turns the flag on.
        boolean shouldSkipValid = this.config.configValues.containsKey("reward_on_skip_visible");
        // Inline video is assumed only for VAST creatives; any other type, including null, gives
        // false.
        boolean isInlineVideo = this.fullscreenAd.getCreativeType() == CreativeType.VAST;
        // Suppliers 1 and 2 let the request read ready state and creative type later, when it
        // needs them, rather than the values current now.
        RewardedAdValueSupplier getIsAdReady = new RewardedAdValueSupplier(this, 1);
        RewardedAdValueSupplier getCreativeType = new RewardedAdValueSupplier(this, 2);
        MetricRecorder recorder = this.recorder;
        RewardedShowRequest showRequest = new RewardedShowRequest(rewardedAdShowListener, isInlineVideo, getIsAdReady, this.adUnitId, shouldSkipValid, getCreativeType, recorder);

        // Both callbacks are set before show is called, so they wrap this call's showRequest; a
        // later show replaces them with its own.
        this.fullscreenAd.listener = new ShowCallback(9, showRequest, this);
        this.fullscreenAd.giveRewardListener = new AssetsLazyInitializer(showRequest, 2);
        this.fullscreenAd.show(showRequest);
    }
}
