/*
 * Adapts an InterstitialAdShowListener into a show listener whose four callbacks (clicked, hidden,
 * show failed, show succeeded) are each passed unchanged to one Wwwwwww_2 built around that
 * listener.
 */
package com.moloco.sdk.internal.publisher;

import com.facebook.internal.Wwwwwww_2;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialShowListenerAdapter implements InterstitialAdShowListener, AdShowListener {
    public final Wwwwwww_2 delegate;

    public InterstitialShowListenerAdapter(InterstitialAdShowListener listener) {
        // The delegate is created once here, so every callback on this adapter goes to the same
        // Wwwwwww_2 instance.
        this.delegate = new Wwwwwww_2(listener);
    }

    @Override
    public void onAdClicked(MolocoAd ad) {
        this.delegate.onAdClicked(ad);
    }

    @Override
    public void onAdHidden(MolocoAd ad) {
        this.delegate.onAdHidden(ad);
    }

    @Override
    public void onAdShowFailed(MolocoAdError error) {
        this.delegate.onAdShowFailed(error);
    }

    @Override
    public void onAdShowSuccess(MolocoAd ad) {
        this.delegate.onAdShowSuccess(ad);
    }
}
