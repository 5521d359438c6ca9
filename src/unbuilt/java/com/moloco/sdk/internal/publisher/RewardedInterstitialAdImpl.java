/*
 * Adapts an AdShowController to the rewarded-interstitial ad interface. Loading, load status,
 * progress reports and destroy go straight to the controller unchanged. Showing wraps the caller's
 * listener for reward and event tracking and builds a ShowRequest around it. It then attaches an
 * event callback and a progress tracker to the controller and starts the show.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.acm.recorder.EventRecorder;
import com.moloco.sdk.internal.AdEventTracker;
import com.moloco.sdk.internal.AdEventTrackerProvider;
import com.moloco.sdk.internal.services.config.ConfigService;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import org.jetbrains.annotations.NotNull;

public final class RewardedInterstitialAdImpl implements RewardedInterstitialAd, BaseFullscreenAd, FullscreenAd {

    @NotNull
    public final AdShowController renderer;

    @NotNull
    public final String adUnitId;

    @NotNull
    public final ConfigService config;

    @NotNull
    public final EventRecorder recorder;

    public RewardedInterstitialAdImpl(
            @NotNull AdShowController renderer,
            @NotNull String adUnitId,
            @NotNull ConfigService config,
            @NotNull EventRecorder recorder
    ) {
        this.renderer = renderer;
        this.adUnitId = adUnitId;
        this.config = config;
        this.recorder = recorder;
    }

    @Override
    public boolean isLoaded() {
        // Load status is read live from the controller's load state, so nothing is cached here.
        return renderer.loadState.loaded;
    }

    @Override
    public void load(@NotNull String adm, AdLoad.Listener adLoadListener) {
        renderer.load(adm, adLoadListener);
    }

    @Override
    public void show(@NotNull AdShowListener adShowListener) {
        // The listener is cast to RewardedInterstitialAdShowListener, so passing any other
        // AdShowListener makes show throw ClassCastException.
        RewardedShowCallback wrappedRewardedShowListener = new RewardedShowCallback(
                (RewardedInterstitialAdShowListener) adShowListener,
                new RewardedInterstitialAdCallback(this, 0),
                (AdEventTracker) AdEventTrackerProvider.lazyTracker.getValue()
        );
        // Only the presence of the key matters, and its value in the params map is never read.
        boolean rewardImmediately = config.params.containsKey("reward_on_skip_visible");
        AdShowController adShow = this.renderer;
        CreativeType creativeType = adShow.getCreativeType();
        // The VAST flag comes from the controller's creative type as it stands when show is
        // called.
        boolean isVast = creativeType == CreativeType.VAST;
        // The three RewardedInterstitialAdCallback instances are each bound to this ad and differ
        // only by their integer argument.
        ShowRequest showRequest = new ShowRequest(wrappedRewardedShowListener, isVast, new RewardedInterstitialAdCallback(this, 1), adUnitId, rewardImmediately, new RewardedInterstitialAdCallback(this, 2), recorder);

        // The event callback and progress tracker are set on the controller before show so both
        // are in place when showing starts.
        adShow.eventCallback = new EventDispatcher.Callback(4, showRequest, this);

        ProgressTracker.Tracker progressTracker = new ProgressTracker.Tracker(showRequest, 26);
        this.renderer.progressTracker = progressTracker;
        this.renderer.show(showRequest);
    }

    @Override
    public void reportProgress(long play, long total) {
        renderer.reportProgress(play, total);
    }

    @Override
    public void destroy() {
        renderer.destroy();
    }

}
