/*
 * Wraps one of three fullscreen renderers (static, VAST or MRAID) behind ManagedRenderer and picks
 * it from the impression's creative type when show is called. show launches on a main-thread
 * scope, and loadAndObserve builds the matching renderer. It then mirrors that renderer's loaded,
 * visible and click flows into this object's own state flows, and show is forwarded to it. destroy
 * cancels the scope, which stops the mirroring collectors, and then destroys the active renderer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import com.moloco.sdk.acm.recorder.MetricRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ilrd.ServiceHub
import com.moloco.sdk.internal.ortb.model.Imp
import com.moloco.sdk.internal.services.events.UserAdInteractionExtBuilder
import com.moloco.sdk.service_locator.MediaServiceLocator
import com.moloco.sdk.service_locator.RendererLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ManagedRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidContainer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidJSBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AggregatedFullscreenAd(
    private val appContext: Context,
    private val userAdInteractionExtBuilder: UserAdInteractionExtBuilder,
    private val imp: Imp,
    private val installStore: InstallStore,
    private val watermark: Watermark,
    private val metricsRecorder: MetricRecorder,
) : ManagedRenderer {
    /**
     * Every coroutine here runs in this scope, including those of MraidContainer, MraidJSBridge
     * and StaticEngine, which receive it; after destroy cancels it, a later show launches nothing.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val serviceHub = ServiceHub(3)

    /**
     * These three flows start false and change only through the collectors set up at the end of
     * loadAndObserve.
     */
    private val loadedState = MutableStateFlow(false)
    override val isLoaded: StateFlow<Boolean> = loadedState

    /**
     * The MRAID branch also passes this flow straight to MraidCollapsibleAd, so that renderer can
     * write visibility directly as well as through the mirroring collector.
     */
    private val visibleState = MutableStateFlow(false)
    override val visibleFlow: StateFlow<Boolean> = visibleState

    private val clickState = MutableStateFlow(false)
    override val stateFlow: StateFlow<Boolean> = clickState

    /**
     * At most one of these is assigned per load; getActiveAd reads them in the order VAST, MRAID,
     * static.
     */
    var staticAd: StaticAdRenderer? = null
    var vastAd: VastAdRenderer? = null
    var mraidAd: MraidAdRenderer? = null

    /**
     * Null until the first show resolves it; later calls reuse the cached value instead of
     * resolving again.
     */
    private var creativeType: CreativeType? = null

    private suspend fun loadAndObserve() {
        // Resolve the creative type off the main thread when it is not known yet
        val creativeType = this.creativeType ?: withContext(Dispatchers.Default) { resolveCreativeType(imp) }.also { this.creativeType = it }
        when (creativeType) {
            CreativeType.STATIC -> {
                staticAd = StaticAdRenderer(
                    appContext,
                    userAdInteractionExtBuilder,
                    imp.impId,
                    installStore,
                    watermark
                )
            }
            CreativeType.VAST -> {
                vastAd = VastAdRenderer(
                    appContext,
                    imp,
                    DebugLogHolder.createVastAdLoader(appContext),
                    RendererLocator.getAdEventListener(),
                    MediaServiceLocator.internalService().isEnabled,
                    watermark,
                    metricsRecorder,
                )
            }
            CreativeType.MRAID -> {
                val mraidContainer = MraidContainer(
                    appContext,
                    scope,
                    imp.ext.pmp?.bannerStyle?.visible ?: false,
                )
                val collapsibleAd = MraidCollapsibleAd(
                    appContext,
                    mraidContainer,
                    visibleState,
                    imp.impId,
                    MraidListener.Interstitial
                )
                // The collapsible ad is wired in twice: as the bridge's listener here, and as the
                // load continuation of StaticEngine below.
                val loader = CollapsibleAdListener(collapsibleAd)
                val handler = MraidJSBridge(loader, scope, mraidContainer.controller, mraidContainer.eventFlow)
                val staticAdRenderer = StaticEngine(
                    scope,
                    imp,
                    RendererLocator.getAdEventListener(),
                    LoadAdContinuation(collapsibleAd)
                )
                mraidAd =
                    MraidAdRenderer(
                        appContext,
                        watermark,
                        staticAdRenderer,
                        collapsibleAd,
                        handler,
                        imp.bidId,
                        metricsRecorder
                    )
            }
            // Template types build no renderer, so getActiveAd stays null, show does nothing and
            // the flows stay false.
            CreativeType.TEMPLATE_STATIC, CreativeType.TEMPLATE_MRAID, CreativeType.TEMPLATE_VAST -> {
                MolocoLogger.error(
                    "AggregatedFullscreenAd", "Template creative types should not be used with AggregatedFullscreenAd. Use TemplateFullscreenAd instead."
                )
            }
            CreativeType.UNKNOWN -> {
                MolocoLogger.error(
                    "AggregatedFullscreenAd", "Failed to resolve creative type for the ad. Please check the ad markup and ensure it follows the expected format."
                )}
        }

        // If no renderer was built, the safe-call chain skips collection entirely.
        getActiveAd()?.isLoaded?.onEach { isLoaded ->
            loadedState.value = isLoaded
        }?.launchIn(scope)

        getActiveAd()?.visibleFlow?.onEach { visible ->
            visibleState.value = visible
        }?.launchIn(scope)

        getActiveAd()?.stateFlow?.onEach { click ->
            clickState.value = click
        }?.launchIn(scope)
    }

    override fun getCreativeType(): CreativeType? {
        return creativeType
    }

    override fun show(delay: Long, listener: AdLoadListener) {
        scope.launch {
            loadAndObserve()
            // This runs in the same coroutine after loadAndObserve returns, so the renderer it
            // just built is already assigned.
            getActiveAd()?.show(delay, listener)
        }
    }

    override fun destroy() {
        // Cancelling first stops the collectors before the renderer is torn down, so its final
        // flow values are not mirrored.
        scope.cancel()
        getActiveAd()?.destroy()
    }

    private fun getActiveAd(): ManagedRenderer? {
        // For example, if vastAd is set, it is returned even when staticAd is also non-null.
        return vastAd ?: mraidAd ?: staticAd
    }
}
