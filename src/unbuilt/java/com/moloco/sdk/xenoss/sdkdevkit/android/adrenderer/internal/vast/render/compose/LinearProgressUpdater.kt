/*
 * Drives a linear VAST ad's progress from callback values, in one of two modes chosen at
 * construction. Mode 0 takes a Boolean and copies it into the ad's toggle state and into the
 * visible state. Any other mode takes a render event, updates the stored position and fires
 * percent and millisecond tracking events. It also starts the advance timer once and recomputes
 * whether playback lies inside the tracking window. The shared ad state object is mutated
 * throughout: its indices, position, duration, pause flag and several flows all change here, and
 * the event itself is published to the visible state last.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.MutableState
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffsetMillis
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffsetPercent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.DurationEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.EmptyRenderData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PositionEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PreparingEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ReadyEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderEffect
import kotlin.math.max

/**
 * Режим 0: переключает булево состояние рекламы и видимое состояние.
 * Иначе: обрабатывает событие рендера — позицию, трекинг по процентам и миллисекундам, таймер и диапазон показа.
 * */
internal class LinearProgressUpdater(
    private val linearAd: LinearAdState,
    private val visibleState: MutableState<Any?>,
    private val mode: Int,
) : (Any?) -> Unit {
    /**
     * Called once per emitted value; the mode fixed at construction decides how the value is read.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be a Boolean here; the cast throws otherwise.
                val enabled = value as Boolean
                linearAd.toggleState.value = enabled
                visibleState.value = enabled
            }

            else -> {
                // Outside mode 0 the value must be render data; the cast throws otherwise.
                val renderEvent = value as RenderData
                val renderState = linearAd.renderState
                val backgroundFlow = linearAd.backgroundFlow
                val isFromDuration = renderEvent is DurationEvent

                // Preparing and duration events carry no position, so the last stored position is
                // reused with their duration; only a position event moves the playhead.
                val (position, duration) =
                    when (renderEvent) {
                        is PreparingEvent -> Pair(linearAd.positionValue, renderEvent.totalMillis.toInt())
                        is DurationEvent ->
                            Pair(linearAd.positionValue, renderEvent.durationMillis.toInt())

                        is PositionEvent ->
                            Pair(
                                renderEvent.positionMillis.toInt(),
                                renderEvent.durationMillis.toInt(),
                            )

                        // An empty event is published as is and skips all tracking, timer and
                        // range updates below.
                        EmptyRenderData -> {
                            visibleState.value = renderEvent
                            return
                        }
                    }

                val positionMillis = position.toInt()
                val durationMillis = duration.toInt()
                // Fraction of the ad played, for example 6000 of 30000 ms gives 0.2.
                val progress = position.toDouble() / durationMillis

                linearAd.positionValue = positionMillis

                // Tracking is skipped while paused and for preparing events, so nothing fires
                // before playback reports a duration or position.
                if (linearAd.isPaused.not() && renderEvent !is PreparingEvent) {
                    val step = linearAd.step
                    val workingTitle = linearAd.title
                    val eventTracker = step.eventTracker

                    // события, достигнутые по проценту просмотра, начиная с ещё не отправленных
                    val percentEvents = step.percentEvents
                    // Starting at the first unsent index, takeWhile stops at the first event not
                    // yet reached; with percents 25, 50 and 75, index 0 and progress 0.6, the
                    // first two fire and the index moves to 2, so each event is sent at most once.
                    val reachedPercentEvents = percentEvents
                        .subList(step.percentIndex, percentEvents.size)
                        .takeWhile { it.percent <= progress * 100 }
                    eventTracker.fireEvents(reachedPercentEvents.map { it.url }, null, positionMillis, workingTitle)
                    step.percentIndex += reachedPercentEvents.size

                    // события, достигнутые по позиции в миллисекундах
                    val millisEvents = step.millisEvents
                    // Same scheme by milliseconds: with events at 1000 and 5000 ms, index 0 and
                    // position 3000, only the first fires and the index becomes 1.
                    val reachedMillisEvents = millisEvents
                        .subList(step.millisIndex, millisEvents.size)
                        .takeWhile { it.millis <= positionMillis }
                    eventTracker.fireEvents(reachedMillisEvents.map { it.url }, null, positionMillis, workingTitle)
                    step.millisIndex += reachedMillisEvents.size
                }

                // A duration event keeps the stored position, so the position-based checks below
                // use the current playback point.
                if (isFromDuration) {
                    linearAd.durationValue = durationMillis

                    // The previous value is read before being set to true, so the ready effect,
                    // the pending URL and the Started event happen only on the first duration
                    // event seen while not paused.
                    val background = backgroundFlow.value
                    backgroundFlow.value = true
                    if (linearAd.isPaused.not() && background.not()) {
                        linearAd.setRenderEffect(RenderEffect.Ready)
                        renderState.pendingUrl?.let { linearAd.tracker.trackEvent(it) }
                        if (linearAd.inFocus) linearAd.dispatchEvent(false, LinearEvent.Started)
                    }
                    // Clearing the pause flag after the check lets later position events fire
                    // tracking.
                    linearAd.isPaused = false
                }

                val timerState = linearAd.timerState
                val stateFlow = timerState.stateFlow

                val offset = timerState.offset
                val positionPercent = progress * 100
                when {
                    // Reaching or passing the duration marks playback as finished, regardless of
                    // any offset.
                    positionMillis >= durationMillis -> stateFlow.value = PlaybackEvent
                    offset == null -> stateFlow.value = ReadyEvent
                    else -> if (timerState.job == null) {
                        MolocoLogger.info("LinearGoNextActionImpl", "Starting timer")
                        when (offset) {
                            is VastOffsetPercent -> {
                                MolocoLogger.info("LinearGoNextActionImpl", "Offset Percents detected")
                                // The delay covers the span from the current percent to the offset
                                // percent: at 20% of a 30000 ms ad with an offset of 50, the range
                                // 20..50 gives 30 percent, which is 9000 ms, passed as 9.
                                val percentRange = positionPercent.toInt()..offset.percent
                                val inScreenPercent = max(0, percentRange.last - percentRange.first)
                                val durationSec = (inScreenPercent * durationMillis / 100.0 / 1000).coerceAtLeast(0.0)
                                timerState.scheduleDelay(durationSec.toUInt().toLong())
                            }

                            is VastOffsetMillis -> {
                                MolocoLogger.info("LinearGoNextActionImpl", "Offset Millis detected")
                                val inScreenMillis = offset.millis
                                // The millisecond offset is divided by 1000 before scheduling, in
                                // line with the whole-second value computed for percent offsets.
                                timerState.scheduleDelay(inScreenMillis / 1000)
                            }
                        }
                    }
                }

                renderState.trackingEvent?.let {
                    val startOffset = it.offset
                    val durationLimit = it.duration
                    // A percent start divides before multiplying: 30000 / 100 * 10 gives 3000,
                    // while 1050 / 100 * 50 gives 500 rather than 525.
                    val durationStart = when (startOffset) {
                        is VastOffsetPercent -> durationMillis / 100 * startOffset.percent
                        is VastOffsetMillis -> startOffset.millis.toInt()
                        else -> 0
                    }

                    // The start is clamped into the ad's length, so a negative or oversized offset
                    // lands at 0 or at the end.
                    val start = durationStart.coerceIn(0..durationMillis)
                    val inRangeFlow = linearAd.inRangeFlow
                    // Without a duration limit the range is open-ended from the start; otherwise
                    // it is the inclusive window from start to start plus the limit.
                    if (durationLimit == null) {
                        inRangeFlow.value = positionMillis >= start
                    } else {
                        val end = start + durationLimit
                        inRangeFlow.value = positionMillis in start..end
                    }
                }

                // The event is published only after all of the state above has been updated.
                visibleState.value = renderEvent
            }
        }
    }
}
