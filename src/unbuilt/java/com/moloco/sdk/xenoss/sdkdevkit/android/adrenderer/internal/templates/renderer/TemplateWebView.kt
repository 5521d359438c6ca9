/*
 * A WebView subclass set up to show template ads: the constructor builds a TemplateWebViewClient
 * from the event handler, recorder and load-receipt flag, then passes on that client's
 * unrecoverable error flow. Orientation is exposed as a read-only StateFlow backed by a private
 * mutable one. A main-thread coroutine scope belongs to the view and is cancelled when the view
 * detaches from its window. Destroy takes the view out of its parent before the platform teardown.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.moloco.sdk.acm.recorder.MetricRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.OrientationSettings
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.Orientation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TemplateEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TemplateEventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
internal class TemplateWebView(
    context: Context,
    eventHandler: TemplateEventHandler,
    private val eventSink: TemplateEventSink,
    private val recorder: MetricRecorder,
    enableSdkLoadReceipt: Boolean,
) : WebView(context) {
    // 스코프는 내부에서 생성
    private val viewScope = CoroutineScope(Dispatchers.Main)

    /**
     * Starts at Orientation.None with the flag true; the getter below returns this same instance
     * typed as a read-only StateFlow.
     */
    private val _orientationFlow = MutableStateFlow(OrientationSettings(Orientation.None, true))
    internal val orientation: StateFlow<OrientationSettings>
        get() = _orientationFlow

    // 에러는 webViewClient의 상태를 그대로 전달
    private val webViewClient = TemplateWebViewClient(
        templateEventHandler = eventHandler,
        recorder = recorder,
        enableSdkLoadObserver = enableSdkLoadReceipt,
    )
    /**
     * This is the client's own StateFlow instance, so collectors see each error the client
     * publishes.
     */
    val unrecoverableError: StateFlow<RendererError> = webViewClient.unrecoverableError
    private val clientState = webViewClient.clientState

    init {
        // The client is set before any page load, so its callbacks cover the first load.
        setWebViewClient(webViewClient)
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        settings.setSupportZoom(false)
        settings.javaScriptEnabled = true
        isSaveEnabled = false
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MolocoLogger.info(tag = "TemplateWebView", message = "onDetachedFromWindow called, cancelling viewScope")
        // Once cancelled, the scope cannot start new work, and attaching the view again does not
        // bring it back.
        viewScope.cancel()
    }


    /**
     * The view leaves its parent and drops its children first, so it is no longer in a view
     * hierarchy when WebView.destroy runs.
     */
    override fun destroy() {
        (parent as? ViewGroup)?.removeView(this)
        removeAllViews()
        super.destroy()
    }

}
