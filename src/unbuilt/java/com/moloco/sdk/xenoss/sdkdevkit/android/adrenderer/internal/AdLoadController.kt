/*
 * Implements AdRenderer for one bid and render context. The loaded state lives in a private flow
 * that starts false. show hands the timeout and listener to loadBlock in a coroutine on the given
 * scope. The error field starts as a failure outcome.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.Outcome
import com.moloco.sdk.internal.OutcomeFailure
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RendererError
import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.launch

internal class AdLoadController(
    val scope: ContextScope,
    val adRequest: Bid,
    val renderer: AdRenderContext,
    val onLoaded: (AdRenderContext) -> Outcome?,
) : AdRenderer {
    private val loadedFlow = MutableStateFlow(false)
    /**
     * Read-only view of loadedFlow, so only this class can change the loaded state.
     */
    override val isLoaded: StateFlow<Boolean> = loadedFlow

    internal var error: Outcome = OutcomeFailure(RendererError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR)

    override fun show(
        timeout: Duration,
        listener: AdRendererListener,
    ) {
        // Returns at once while loadBlock runs asynchronously in scope.
        scope.launch { loadBlock(timeout, listener) }
    }
}
