/*
 * Adapts renderer callbacks to a publisher FullscreenAdListener by forwarding each event to one
 * listener method. On an error the listener is told first and only then is the
 * TemplateFullscreenAd destroyed, so the publisher sees the error before teardown.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.FullscreenAdListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RendererCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorDescribable

/**
 * Wrapper class to convert from internal RendererCallbacks to publisher's FullscreenAdListener
 */
internal class TemplateFullscreenAdListener(
    private val listener: FullscreenAdListener,
    private val ad: TemplateFullscreenAd
): RendererCallbacks {
    override fun onError(error: ErrorDescribable) {
        listener.onShowError(error)
        ad.destroy()
    }
    override fun onSkipButtonShown() {
        MolocoLogger.info("TemplateFullscreenAd", "Skip button shown, triggering listener callback")
        listener.onRewardSkip()
    }
    override fun onDismissed() {
        listener.onClicked()
    }
}
