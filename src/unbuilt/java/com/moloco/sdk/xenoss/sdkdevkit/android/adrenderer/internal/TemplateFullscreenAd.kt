/*
 * Builds a fullscreen template ad on a main-thread coroutine scope and exposes it through the
 * RendererLifecycle calls. It creates a set of renderer event handlers and passes them to a
 * WebviewAd, along with some of the same handler objects passed separately. showAfter forwards the
 * delay and listener to the WebviewAd's load, and isLoaded reads the load flag from its web view,
 * so loading state is held by the WebviewAd. destroy tears down the WebviewAd and then releases
 * the FullscreenActivityHolder.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import com.moloco.sdk.acm.recorder.MetricRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.ClickthroughServiceImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RendererLifecycle
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.RendererEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.AdActionEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.AdStateEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ClickthroughEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.CloseEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.InstallEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.MetricEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TemplateEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TemplateEventSink
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TransportEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.WebviewAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class TemplateFullscreenAd(
    val context: Context,
    adId: String,
    clickthroughService: ClickthroughServiceImpl,
    private val loader: WatermarkImpl,
    installStore: InstallStore,
    transport: PersistentTransport2,
    val recorder: MetricRecorder,
    skipEnabled: Boolean,
): RendererLifecycle {
    /**
     * Dispatchers.Main means every handler built on this scope launches its coroutines on the
     * Android main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    val clickHandler = CloseEventHandler(scope)
    private val stateHandler = AdStateEventHandler(scope)
    val closeHandler = ClickthroughEventHandler(clickthroughService, scope)
    private val actionHandler = AdActionEventHandler(scope)
    val skipHandler = TemplateEventHandler(scope)
    val progressHandler = TemplateEventSink(scope)
    /**
     * Every handler the WebviewAd receives; the metric, install and transport handlers are created
     * only inside this set, while the clickthrough, state and action handlers are also passed to
     * the WebviewAd one by one below, so the same instances appear in both places.
     */
    val eventHandlers = setOf<RendererEventHandler>(
        clickHandler,
        closeHandler,
        stateHandler,
        MetricEventHandler(recorder),
        InstallEventHandler(installStore),
        TransportEventHandler(transport),
        actionHandler,
        skipHandler,
        progressHandler,
    )
    /**
     * Must be built after eventHandlers and the handler fields, since it takes that set and three
     * of its members; skipEnabled passes straight through.
     */
    val templateAd = WebviewAd(context, adId, eventHandlers, closeHandler, stateHandler, actionHandler, recorder, skipEnabled)
    /**
     * Resolved once from adId at construction and logged at debug level, so getCreativeType
     * returns this cached value without resolving again.
     */
    private val creativeType = resolveCreativeType(adId).also {
        MolocoLogger.debug("TemplateFullscreenAd", "Template ad resolved creativeType: $it")
    }
    private val loadedState = MutableStateFlow(false)
    /**
     * Lazy, so the flow, starting at null, is created on the first activeListener call and that
     * same instance is returned afterwards.
     */
    private val activeListenerFlow = lazy { MutableStateFlow<AdLoadListener?>(null) }
    private val errorState = MutableStateFlow(false)

    override fun showAfter(delay: Long, listener: AdLoadListener) {
        templateAd.load(delay, listener)
    }

    /**
     * Also reached from TemplateFullscreenAdListener.onError, after the error has been reported to
     * the publisher's listener.
     */
    override fun destroy() {
        MolocoLogger.info("TemplateFullscreenAd", "destroy called")
        templateAd.destroy()
        val reference = FullscreenWebviewActivity.reference
        FullscreenActivityHolder.release()
    }

    override fun activeListener(): StateFlow<AdLoadListener?> = activeListenerFlow.value

    override fun getCreativeType(): CreativeType {
        return creativeType
    }

    /**
     * Read straight from the WebviewAd's web view, so it changes as that view loads.
     */
    override fun isLoaded(): StateFlow<Boolean> = templateAd.adWebView.isLoaded

    /**
     * Exposes errorState, which starts as false.
     */
    override fun hasError(): StateFlow<Boolean> = errorState
}
