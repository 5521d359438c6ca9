/*
 * Turns renderer events for a PublisherFullscreenAd into cleanup, label storage and publisher
 * callbacks. Show errors end the ad through cleanup, visibility changes may store a label before
 * reaching the load listener, and clicks and skips go to the handler given at construction.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.AdErrorResults
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdSizeSpec
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorDescribable

internal class FullscreenAdEventListener(
    val fullscreenAd: PublisherFullscreenAd,
    adEventHandler: AdRegistry.AdEventHandler?
) : AdSizeSpec {
    /**
     * The handler is kept as a FullscreenAdShowListener, and a null handler turns off the click
     * and shown callbacks.
     */
    val listener: FullscreenAdShowListener? = adEventHandler

    override fun onAdShowError(error: ErrorDescribable) {
        fullscreenAd.cleanup(
            AdErrorResults.error(
                fullscreenAd.adUnitId,
                MolocoAdError.ErrorType.AD_SHOW_ERROR,
                error
            )
        )
    }

    override fun onVisibilityChanged(visible: Boolean) {
        val fs = fullscreenAd.bidResponse
        // Store the label only when enabled, and when visible only if it is also required
        if (fs != null && fs.enabled && (!visible || fs.required)) {
            fs.label?.let(fullscreenAd.transport::store)
        }
        // Runs on every change, whether or not a label was stored.
        fullscreenAd.loadListener?.invoke(visible)
    }

    override fun onClick() {
        listener?.onAdClicked(adInfo = com.moloco.sdk.publisher.createAdInfo(fullscreenAd.adUnitId))
    }

    override fun onSkipButtonShown() {
        MolocoLogger.info("FullscreenAdImpl", "Ad skip button shown, triggering callback")
        // The reward callback runs before onAdShown is reported.
        fullscreenAd.rewardCallback?.invoke()
        listener?.onAdShown()
    }
}
