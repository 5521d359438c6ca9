/*
 * Builds a WebView-based template ad. The init block creates a TemplateWebView and exposes a
 * TemplateBridge and the MRAID creative's bridge to its JavaScript. The router and loader then
 * wrap that same WebView. Showing, load state and the observed template state all come from
 * TemplateAdLoader and TemplateEventRouter. The loader's coroutines run in this ad's
 * Main-dispatcher scope, which destroy cancels along with the MRAID creative's scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad

import android.content.Context
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Showable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ObservableState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.TemplateAdLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ClickthroughEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TemplateEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TemplateEventSink
import com.moloco.sdk.acm.recorder.MetricRecorder
import io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("CanBePrimaryConstructorProperty")
internal class WebviewAd(
    context: Context,
    adId: String,
    keys: Set<String>,
    clickthroughHandler: ClickthroughEventHandler,
    eventHandler: TemplateEventHandler,
    eventSink: TemplateEventSink,
    recorder: MetricRecorder,
    enableDebug: Boolean,
) : Showable, ObservableState, Destroyable {

    private val keys = keys
    private val scope = CoroutineScope(Dispatchers.Main)

    private val mraid: MraidCreative

    private val webView: TemplateWebView

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay above router and loader, which read webView.
     */
    init {
        val templateBridgeApi = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(keys, recorder)
        val templateWebView = TemplateWebView(context, eventHandler, eventSink, recorder, enableDebug)
        // WebView exposes added JavaScript interfaces only to pages loaded afterwards, so both
        // bridges are registered before the loader puts any content into the view.
        templateWebView.addJavascriptInterface(TemplateBridge(templateBridgeApi), "AndroidTemplateBridge")
        // MRAID gets the same WebView, so its bridge and the template bridge serve one page.
        mraid = MraidCreative(context, templateWebView, clickthroughHandler)
        templateWebView.addJavascriptInterface(mraid.mraidBridge, "AndroidMraid")
        webView = templateWebView
    }

    /**
     * Runs after init, so webView is already assigned here.
     */
    private val router = TemplateEventRouter(
        webView = webView,
        recorder = recorder,
    )

    private val loader = lazy {
        TemplateAdLoader(
            adId,
            scope,
            webView,
        )
    }

    private val loaded = MutableStateFlow(false)

    /**
     * Reading loader.value during construction builds the TemplateAdLoader immediately, with this
     * ad's scope and the WebView.
     */
    val templateLoader: TemplateAdLoader = loader.value

    /**
     * The delay and the outcome come from TemplateAdLoader; the wrapper forwards onSuccess and
     * onFailure to handler unchanged.
     */
    override fun showAfter(showDelayMillis: Long, handler: AdLoadListener) {
        templateLoader.showAfter(showDelayMillis, object : AdLoadListener {
            override fun onSuccess() {
                handler.onSuccess()
            }

            override fun onFailure(cause: Throwable) {
                handler.onFailure(cause)
            }
        })
    }

    /**
     * Removes the MRAID bridge before destroying the WebView, then cancels the scopes last, ending
     * the coroutines still running in them, the MRAID creative's included.
     */
    override fun destroy() {
        MolocoLogger.info("WebviewAd", "Ad destroy called")
        loaded.value = false
        mraid.webView.removeJavascriptInterface("AndroidMraid")
        webView.destroy()
        mraid.scope.cancel()
        scope.cancel()
    }

    /**
     * Reports the loader's own flow, not the local loaded field that destroy resets.
     */
    override val isLoaded: StateFlow<Boolean>
        get() = templateLoader.loaded

    /**
     * router.templateState is read on the first access to observeState and cached after that.
     */
    private val observedState = lazy {
        router.templateState
    }

    override val observeState: StateFlow<*>
        get() = observedState.value
}
