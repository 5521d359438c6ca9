package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.content.Context
import com.moloco.sdk.internal.DecodeSuccess
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ServiceRegistry
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallListener

/**
 * Inline MRAID ad, created for the [MraidPlacementType.Inline] placement.
 * Closing from the expanded state returns the ad to its default state before the close callback runs.
 */
internal class InlineMraidAd(
    context: Context,
    adId: String,
    val onOpen: () -> Unit,
    val onClose: () -> Unit,
    onLoaded: () -> Unit,
    onMessage: (msg: String) -> Unit,
    container: MraidContainer,
    inlineInstallListener: InlineInstallListener? = null,
) : MraidComponent(
    context = context,
    adId = adId,
    type = MraidPlacementType.Inline,
    onLoaded = onLoaded,
    onError = { onLoaded() },
    onMessage = onMessage,
    isMraidSpec = true,
    container = container,
) {

    init {
        // The instance is not kept.
        ServiceRegistry()
    }

    // Returns the decoded ad data only when load() yields DecodeSuccess; any other outcome gives
    // null.
    suspend fun loadAdData(): Any? {
        if (load() is DecodeSuccess) {
            return adDataHolder.adData
        }
        return null
    }

    override fun open() {
        onOpen()
    }

    // The state is reset before onClose runs, so the callback always observes a non-expanded
    // state.
    override fun close() {
        when (currentState) {
            MraidState.Expanded -> {
                // Closing from the expanded state returns to the default state
                setState(MraidState.Default)
            }

            else -> {

            }
        }
        // onClose runs for every state, not only after an expanded close.
        onClose()
    }

}
