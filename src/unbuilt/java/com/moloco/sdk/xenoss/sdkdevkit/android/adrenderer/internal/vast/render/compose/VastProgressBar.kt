/*
 * Draws a thin bar filled in proportion to playback progress. A fraction from the latest event is
 * floored at the saved progress, then fed to an Animatable, which animates toward it while playing
 * on a position event and snaps to it otherwise. The Animatable's current value is written back to
 * saveable state on each recomposition, so a recreated bar restarts from where it was last drawn.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.DurationEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PositionEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PreparingEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ReadyEvent
import kotlin.math.max

@Composable
fun VastProgressBar(
    isPlaying: Boolean,
    event: PlaybackEvent,
    modifier: Modifier = Modifier,
    color: Color,
) {
    val barHeight = 4.dp
    val savedProgress = rememberSaveable { mutableStateOf(0f) }

    // DurationEvent yields 0f while PositionEvent yields a 0..1 fraction, e.g. position 5000 of
    // duration 10000 gives 0.5f.
    val targetProgress = when (event) {
        is DurationEvent -> 0f
        is PositionEvent -> {
            val duration = event.duration
            // A zero duration yields 0f rather than the Infinity or NaN that double division by
            // zero would give.
            if (duration != 0L) (event.position.toDouble() / duration).toFloat() else 0f
        }
        is ReadyEvent, PreparingEvent -> 0f
    }
    // The bar never goes back below the progress kept across recreation.
    val progress = max(targetProgress, savedProgress.value)

    // The initial value is used only on first composition; later targets reach the Animatable
    // through the effect below.
    val animatable = remember { Animatable(progress) }
    savedProgress.value = animatable.value

    // A new event or play state cancels the running animation and launches a fresh one.
    LaunchedEffect(event, isPlaying) {
        if (isPlaying && event is PositionEvent) {
            animatable.animateTo(progress)
        } else {
            animatable.snapTo(progress)
        }
    }

    Box(
        modifier
            .height(barHeight)
            .drawBehind {
                // The filled width is the fraction of the full width, e.g. 0.25 of 400px fills
                // 100px.
                drawRect(color = color, size = Size(size.width * animatable.value, barHeight.toPx()))
            }
    )
}
