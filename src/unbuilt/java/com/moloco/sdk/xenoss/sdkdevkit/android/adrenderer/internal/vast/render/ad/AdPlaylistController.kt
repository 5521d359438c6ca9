/*
 * Steps through a fixed list of ad items one at a time, holding the current item in one state flow
 * that every derived flow and the render state provider read. Event flows from each item's view
 * model are started in a main-thread scope at construction and advance the playlist through
 * playNext. playNext fires any pending tracking URLs of the next content item, or of the playlist
 * config once past the last item, and then emits PlaylistComplete. setCurrentItem resets a linear
 * item that has already played, and onButtonRendered sends button placements to whichever item is
 * current. destroy cancels the scope before destroying each item's view model.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidStateStore
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ServiceRegistry
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.EmptyRenderData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.RenderPhase
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.RenderStep
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AudioControl
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.MuteButtonState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class AdPlaylistController(
    private val items: ArrayList<AdType>,
    private val config: AdPlaylistHost.PlaylistConfig?,
) : AdStateSource {
    /**
     * Every collector and every launched emit runs here on the main dispatcher, and destroy
     * cancels all of them at once.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val _currentItem = MutableStateFlow<AdType?>(null)
    /**
     * Null whenever the current item is not one of the playlist items. Eager sharing keeps the
     * value current even with no collectors.
     */
    val playbackState: StateFlow<AdType?> =
        _currentItem.map { item -> item?.takeIf { items.contains(it) } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    val isActive = _currentItem.map { it != null }
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            false
        )

    // Copy of the current item, updated from a coroutine running in [scope].
    val selectedItem: Flow<AdType?> = MutableStateFlow<AdType?>(null).also { flow ->
        scope.launch {
            _currentItem.collect { flow.value = it }
        }
    }

    /**
     * Because selectedItem is copied in a separate coroutine, this can briefly read false after a
     * change, until the copy catches up.
     */
    val combinedState = combine(
        _currentItem,
        selectedItem
    ) { current, selected ->
        current != null && current == selected && items.contains(current)
    }
        .stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Shares the same current-item flow and scope, so its render state follows every
     * setCurrentItem call.
     */
    private val stateProvider = AdStateProvider(_currentItem, scope)
    override val renderState
        get() = stateProvider.renderState

    init {
        scope.launch {
            playbackState.collect {
                MolocoLogger.debug("AdController", "playback state changed: $it")
            }
        }
    }

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<AdEvent>()
    val events: SharedFlow<AdEvent> = _events

    init {
        // Each branch builds an event flow for one item, and the launchIn after the when starts
        // collecting it in scope.
        items.forEach {
            when (it) {
                is CompanionContent -> {
                    // A companion's events advance the playlist only while that companion is
                    // current, so events from an item no longer shown are ignored.
                    it.viewModel.eventFlow.onEach { _ ->
                        if (_currentItem.value == it) playNext()
                    }
                }
                is LinearContent -> {
                    it.viewModel.events.onEach {
                        resetLinearIfEmpty()
                    }
                }
                is MraidContent -> {
                    (it.viewModel as MraidStateStore).events.onEach {
                        playNext()
                    }
                }

                is DecContent -> {
                    it.viewModel.events.onEach {
                        playNext()
                    }
                }
            }.launchIn(scope)
        }
    }

    /**
     * Acts only when the render state is empty. A non-linear current item is simply skipped. A
     * linear one is marked started, its start URLs are tracked, the config click URL is fired, and
     * it is moved to the skipped step.
     */
    fun resetLinearIfEmpty() {
        if (stateProvider.renderState.value is EmptyRenderData) {
            val currentItem = _currentItem.value
            if (currentItem !is LinearContent) {
                playNext()
            } else {
                currentItem.viewModel.apply {
                    isStarted = true
                    model.startUrls?.let { model.tracker.track(it, null, position, title) }
                    config.clickUrl?.let { audio.fire(it) }
                    setStep(RenderStep.SKIPPED)
                    if(isPending) setRenderState(false, RenderPhase.SKIPPED)
                }
            }
        }
    }

    fun onButtonRendered(event: MuteButtonState) {
        val currentItem = _currentItem.value
        var buttonEvent = event.audioControl

        // The next item is the one after the current index. With no current item, indexOf gives
        // -1, so index 0 is checked. For items [Linear, Dec] with Linear current, SKIP becomes
        // SKIP_DEC.
        if (buttonEvent == AudioControl.SKIP) {
            val nextItem = items.getOrNull(items.indexOf(currentItem)+1)
            if(((nextItem as? DecContent)?.viewModel) != null) {
                buttonEvent = AudioControl.SKIP_DEC
            }
        }

        // A new state is built only when the control was relabelled, keeping the original position
        // and size.
        val buttonState = if (buttonEvent == event.audioControl) {
            event
        } else {
            MuteButtonState(
                buttonEvent,
                event.position,
                event.size
            )
        }
        val registerEvent = buttonState.audioControl

        // Registries are keyed by the control, so a later state for the same control replaces the
        // earlier one.
        when (val currentItem = _currentItem.value) {
            is LinearContent -> currentItem.viewModel.model.renderer.onStateChanged(buttonState)
            is DecContent -> {
                (currentItem.viewModel.source.registry as ServiceRegistry).buttons[registerEvent] = buttonState
            }
        is CompanionContent -> {
            (currentItem.viewModel.renderer.registry as ServiceRegistry).buttons[registerEvent] = buttonState
        }
            is MraidContent -> MolocoLogger.warn("AdController", "Empty onButtonRendered MRAID playlist item reached")
            null -> MolocoLogger.warn("AdController", "Displaying $registerEvent at position: ${buttonState.position} of size: ${buttonState.size} in unknown playlist item type")
        }
    }

    /**
     * The value is set before the reset below, so observers see the new item first.
     */
    fun setCurrentItem(item: AdType?) {
        _currentItem.value = item
        when (item) {
            is LinearContent -> item.viewModel.takeIf {
                // Resets only a linear item that shows signs of earlier play: it is complete,
                // elapsed time is non-zero, or its position is non-zero. Its close URLs are
                // tracked before the counters are cleared.
                it.isComplete.value || it.elapsed.value.value != 0L || it.position != 0
            }?.apply {
                elapsed.value = ValueHolder(0L)
                isPendingSkip.value = false
                model.closeUrls?.let { model.tracker.track(it, null, position, title) }
                isStarted = false
                position = 0
                viewState.mutableState.value = RenderData.EMPTY
                isLoading.value = false
            }
            else -> Unit
        }
    }

    /**
     * Emits from scope, so callers need not suspend. The returned Job completes once the emit
     * returns.
     */
    fun launchItem(event: AdEvent): Job = scope.launch {
        _events.emit(event)
    }

    /**
     * If the next item is DEC content, its pending URLs are tracked and then set to null, so they
     * fire only once even if playNext reaches it again.
     */
    fun playNext() {
        (
            items.getOrNull(
                index = items.indexOf(_currentItem.value)+1,
            ) as? DecContent
        )?.viewModel?.let { decViewModel ->
            val source = decViewModel.source
            (source.items as List<String>?)?.let {
                (source.tracker as VastTracker).trackUrls(it)
                source.items = null
            }
        }
        // Computed the same way as above. A null or unknown current item gives index 0, so this
        // starts at the first item.
        val nextItem = items.getOrNull(
            index = items.indexOf(_currentItem.value)+1,
        )
        if (nextItem == null) {
            // The config URLs are nulled after tracking, so a repeated call past the end only
            // emits PlaylistComplete again.
            config?.let { playlistConfig ->
                (playlistConfig.items as List<String>?)?.let {
                    (playlistConfig.tracker as VastTracker).trackUrls(it)
                    playlistConfig.items = null
                }
            }
            launchItem(PlaylistComplete)
        } else {
            setCurrentItem(nextItem)
        }
    }

    /**
     * An empty playlist returns without changing the current item.
     */
    fun playFirst() {
        setCurrentItem(
                items.firstOrNull() ?: return
            )
    }

    override fun destroy() {
        // Cancelling first stops the event collectors, so no playNext runs while the items are
        // torn down. The current item is cleared last.
        scope.cancel()
        items.forEach {
            when (it) {
                is CompanionContent -> it.viewModel.destroy()
                is LinearContent -> it.viewModel.destroy()
                is DecContent -> it.viewModel.destroy()
                is MraidContent -> (it.viewModel as MraidStateStore).destroy()
            }
        }
        setCurrentItem(null)
    }
}
