package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.MolocoAd;

/**
 * Callback interface for ad show lifecycle.
 * @property onAdShown Called when the ad is shown.
 * @property onAdShowFailed Called when the ad fails to show, providing the ad and an error message.
 * @property onAdClicked Called when the ad is clicked.
 * @property onAdHidden Called when the ad is hidden.
 */
public interface AdShowListener2 {

    public abstract void onAdClicked(MolocoAd molocoAd);

    public abstract void onAdHidden(MolocoAd molocoAd);

    public abstract void onAdShowFailed(MolocoAd ad, String message);

    /**
     * Unlike the other callbacks, this one receives no ad, so an implementation must track the
     * shown ad itself.
     */
    public abstract void onAdShown();
}
