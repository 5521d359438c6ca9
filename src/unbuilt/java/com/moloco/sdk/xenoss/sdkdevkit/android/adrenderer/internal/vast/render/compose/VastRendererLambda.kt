/*
 * Renders one ad part, chosen by the runtime type of its state. Linear, Dec and companion parts
 * each fill the available space and receive content providers and a callback taken from the
 * optional config, while MraidPart and null render nothing. The linear branch also hands Linear
 * the renderer's onLinearAction as a bound reference.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPartState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidPart
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderable

/**
 * Implements a composable function type, so an instance can be passed and called wherever content
 * taking an AdPartState? is expected.
 */
class VastRendererLambda(
    private val config: PlaybackCallbacks?,
    private val linearContent: LinearContentProvider,
    private val progressContent: ProgressContentProvider,
    private val nonLinearContent: NonLinearContentProvider,
    private val companionContent: CompanionContentProvider,
    private val imageLoader: AdConfig,
    private val adRenderer: VastRenderable,
) : @Composable (AdPartState?) -> Unit {

    @Composable
    override fun invoke(adPart: AdPartState?) {
        when (adPart) {
            is LinearState -> {
                val adState = adPart.adState
                // With no config, every callback passed below is null.
                val onEvent = config?.onSkip
                val modifier = Modifier.fillMaxSize()
                // Remembered per adRenderer, so recompositions reuse one bound reference until the
                // renderer instance changes.
                val onLinearAction = remember(adRenderer) { adRenderer::onLinearAction }
                Linear(
                    adState,
                    onEvent,
                    modifier,
                    linearContent,
                    progressContent,
                    nonLinearContent,
                    companionContent,
                    imageLoader,
                    onLinearAction
                )
            }

            is DecState -> {
                Dec(
                    adPart.controller,
                    config?.onPause,
                    nonLinearContent,
                    Modifier.fillMaxSize()
                )
            }

            is CompanionState -> {
                // The companion branch gets onPlay, while Dec gets onPause and Linear gets onSkip.
                CompanionContent(adPart.companion, config?.onPlay, Modifier.fillMaxSize())
            }

            is MraidPart -> {
                // Nothing to render for this part.
            }

            // A null part renders nothing, like MraidPart.
            null -> null
        }
    }
}
