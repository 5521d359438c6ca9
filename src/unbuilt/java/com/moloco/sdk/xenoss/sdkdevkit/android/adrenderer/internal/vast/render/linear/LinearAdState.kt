/*
 * Holds the playback state of one VAST linear ad and links its parts: a renderer, a tracking model
 * and a skip action, all built from the given Linear. Renderer callbacks and click-throughs all go
 * through setRenderStep, which emits RenderStep values on the events shared flow from a
 * main-thread scope. Changes to the playing flag are forwarded to the model by a collector started
 * in init. After destroy the scope is cancelled, so no further steps are emitted and the
 * collectors stop.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import android.content.Context

import com.moloco.sdk.service_locator.MediaServiceLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InlineInstallHost
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffsetMillis
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Linear
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpPosition
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Service

import io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class LinearAdState(
    private val linear: Linear,
    startedState: Boolean,
    isSkippableOverride: Boolean?,
    skipOffsetOverride: Int,
    private val allowSkip: Boolean,
    private val allowClose: Boolean,
    context: Context,
    service: Service,
    installHost: InlineInstallHost,
    private val installListener: InlineInstallListener,
) : LinearStateSource, Destroyable {
    /**
     * This object owns this scope, which runs on the main thread. Every emit and collector here
     * runs in it, and destroy cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * The flow has no replay or buffer, so an emit waits for subscribers, and a step emitted while
     * nobody collects is lost.
     */
    val events = MutableSharedFlow<RenderStep>()
    /**
     * This is the same mutable instance as events, not a read-only view.
     */
    val sharedEvents = events

    private val url = linear.url
    /**
     * startedFlow below is the same mutable instance, so writes through either name are seen by
     * both.
     */
    internal val isStartedState = MutableStateFlow(startedState)
    val startedFlow = isStartedState

    private var position = 0
    private var maxProgress = 0

    private val holderState = MutableStateFlow(ValueHolder(maxProgress = 0L))
    /**
     * This is a read-only view, so only this class can replace the holder value.
     */
    val holder = holderState.asStateFlow()

    private val readyState = MutableStateFlow(false)

    /**
     * The flag is read once at construction, so later changes do not affect fileName.
     */
    private val isInstalled: Boolean = MediaServiceLocator.internalService().installStore

    // Plays from the URL when the flag is set, otherwise from the cached file.
    private val fileName: String = if (isInstalled) url else linear.cachedFile.absolutePath
    private val isClickable = linear.clickThroughUrl != null
    private val httpApi = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(linear.vast?.vastUrlsA, linear.vast?.vastUrlsB)

    private val renderer = VastRenderer(
        vastAd = linear.vast?.vastAd2,
        adParamsWidth = linear.vast?.width,
        adParamsHeight = linear.vast?.height,
        vastParamsClickURL = linear.vast?.clickUrl,
        scope = scope,
        context = context,
        httpApi = service,
        installHost = installHost,
        onCompleted = { isCompleted ->
            if (isCompleted) {
                // The renderer passes a flag, and only true emits Complete; false is ignored.
                setRenderStep(RenderStep.Complete)
            }
        },
        onBecameReadyForSetup = { setRenderStep(RenderStep.Ready) },
    )

    private var isCompleted = false

    private val renderReady = MutableStateFlow(false)
    /**
     * Gives the renderer's state only after renderReady is true and null before that. It shares
     * through the scope only while subscribed, starting from null.
     */
    private val combinedState =
        combine(
            renderReady,
            renderer.renderState,
        ) { ready, state -> if (ready) state else null }
            .stateIn(scope, SharingStarted.WhileSubscribed(), null)
    private val isPlaying = MutableStateFlow(false)
    private val isPlayingFlow = isPlaying
    private val model = LinearAdModel(
        service = service,
        impressionUrls = linear.trackingUrls.impressionUrls,
        startedUrls = linear.trackingUrls.startUrls,
        firstQuartesUrls = linear.trackingUrls.firstQuartileUrls,
        midpointUrls = linear.trackingUrls.midpointUrls,
        thirdQuartesUrls = linear.trackingUrls.thirdQuartileUrls,
        completedUrls = linear.trackingUrls.completeUrls,
        pausedUrls = linear.trackingUrls.pauseUrls,
        resumedUrls = linear.trackingUrls.resumeUrls,
        mutedUrls = linear.trackingUrls.muteUrls,
        unmutedUrls = linear.trackingUrls.unmuteUrls,
        skippedUrls = linear.trackingUrls.skipUrls,
        closedUrls = linear.trackingUrls.closeUrls,
        clickUrls = linear.trackingUrls.clickUrls,
        fullscreenUrls = linear.trackingUrls.fullscreenUrls,
        errorUrls = linear.trackingUrls.errorUrls,
    )

    init {
        // Initializers run in declaration order, so model is already set here. Moving this block
        // above model would leave it uninitialized.
        isPlayingFlow.onEach { playing -> model.onPlayingChanged(playing) }.launchIn(scope)
    }

    // null keeps the ad's own skip offset, true overrides it, false disables skipping.
    private val goNext: LinearGoNextAction = LinearGoNextAction(
        when (isSkippableOverride) {
            // The override is given in seconds and converted to milliseconds, so 5 becomes
            // VastOffsetMillis(5000).
            null -> linear.offset
            true -> VastOffsetMillis(skipOffsetOverride * 1000L)
            false -> null
        },
    )

    /**
     * The getter delegates to goNext on every read.
     */
    override val stateFlow get() = goNext.stateFlow

    /**
     * The argument position is the on-screen DpPosition, while this.position below is the integer
     * field.
     */
    fun updateVisibility(visible: Boolean, position: DpPosition) {
        val clickThroughUrl = linear.clickThroughUrl
        // Without a click-through URL nothing is tracked, installed or emitted.
        if (clickThroughUrl == null) return
        if (visible) {
            model.pending?.let { pending ->
                model.tracker.sendTracking(
                    pending,
                    null,
                    this.position,
                    url,
                    model.macros.snapshot(),
                    model.service,
                    position,
                )
                // Clearing pending after sending means a stored tracking event goes out at most
                // once.
                model.pending = null
            }
        }
        // This runs whether or not the view is visible, and it comes before the ClickThrough step
        // is emitted.
        installListener.startInstall(clickThroughUrl)
        setRenderStep(RenderStep.ClickThrough)
    }

    fun setRenderStep(step: RenderStep) {
        // Launching is needed because emit suspends. On a cancelled scope the launch does nothing.
        scope.launch { events.emit(step) }
    }

    override fun destroy() {
        // The scope is cancelled first, so renderer callbacks that fire during teardown cannot
        // emit steps.
        scope.cancel()
        renderer.destroy()
    }
}
