/*
 * Exposes a PublisherFullscreenAd controller through the interstitial ad interfaces by forwarding
 * each call to it. Load state is read straight from the controller's loadState flag, and show
 * wraps the caller's listener in an InterstitialShowListenerAdapter before passing it on.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;

public final class InterstitialAdWrapper implements InterstitialAd, TimeListener, FullscreenAd {
    public final PublisherFullscreenAd controller;

    public InterstitialAdWrapper(PublisherFullscreenAd controller) {
        this.controller = controller;
    }

    @Override
    public void onTimeUpdate(long playTime, long totalDuration) {
        this.controller.onTimeUpdate(playTime, totalDuration);
    }

    @Override
    public void destroy() {
        this.controller.destroy();
    }

    @Override
    public boolean isLoaded() {
        return this.controller.loadState.isLoaded;
    }

    @Override
    public void load(String adm, AdLoad.Listener listener) {
        this.controller.load(adm, listener);
    }

    @Override
    public void show(AdShowListener listener) {
        // show requires an InterstitialAdShowListener; any other AdShowListener makes this cast
        // throw ClassCastException before the controller is reached.
        InterstitialAdShowListener interstitialListener = (InterstitialAdShowListener) listener;
        InterstitialShowListenerAdapter adapter = new InterstitialShowListenerAdapter(interstitialListener);
        this.controller.show(adapter);
    }
}
