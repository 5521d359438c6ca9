/*
 * Lays out a countdown as a text label beside a circular progress ring, and connects Compose state
 * to the helpers that drive it. A saved seconds value feeds the label, an Animatable feeds the
 * ring drawn by CountdownArcDrawer, and a size state written during layout tells the drawer how
 * large to paint. Three effects link these: one is started for each remainingSeconds value and
 * runs the countdown, one is restarted whenever the pause flag changes, and one is tied to the
 * lifecycle owner and can set that flag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.ButtonDefaults2

@Composable
fun RewardedCountDownTimerCustom(
    trackColor: Color,
    progressColor: Color,
    modifier: Modifier,
    strokeWidth: Dp = 5.dp,
    size: Dp,
    onFinished: () -> Unit,
    labelFormat: String,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    totalSeconds: Int,
    remainingSeconds: Int
) {
    // Written by onSizeChanged below and read by the arc drawer at draw time; until the first
    // layout pass it is zero, so the arcs have no size.
    val sizeState = remember { mutableStateOf(IntSize.Zero) }
    // Keyed on owner, so a new lifecycle owner resets the flag to paused; both the lifecycle
    // handler and the completion effect write it.
    var isPaused by remember(owner) { mutableStateOf(true) }
    // rememberSaveable keeps the shown seconds across configuration changes, while the Animatable
    // below is only remembered.
    var secondsLeft by rememberSaveable { mutableStateOf(remainingSeconds) }
    val progress = remember {
        val initialProgress = CountdownTimerLabeledContent.progressFraction(remainingSeconds, totalSeconds)
        Animatable(initialProgress)
    }
    // Keyed on remainingSeconds, so a new value from the caller cancels the running countdown and
    // starts another from that value; the callback writes secondsLeft, which recomposes the label.
    LaunchedEffect(key1 = remainingSeconds.toUInt()) {
        countdownAnimation(
            secondsLeft = remainingSeconds,
            totalSeconds = totalSeconds,
            progress = progress,
            onFinished = onFinished,
            onSecondsLeftChanged = { secondsLeft = it }
        )
    }

    // Each change of isPaused cancels this effect and relaunches it with the new flag, which its
    // callback can change again.
    LaunchedEffect(isPaused) {
        countdownCompletion(progress, isPaused) { newProgress ->
            isPaused = newProgress
        }
    }
    DisposableEffect(key1 = owner) {
        lifecycleHandler(
            owner = owner,
            progress = progress,
            onPaused = {
                isPaused = it
            }
        )
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = "countdown-timer-text"
            },
            fontSize = ButtonDefaults2.LabelFontSize,
            color = progressColor,
            text = labelFormat.replace("[SECONDS_LEFT]", secondsLeft.toUInt().toString()),
            textAlign = TextAlign.Start,
            maxLines = 2
        )
        Box(
            modifier = Modifier
                .size(size)
                .padding(2.dp)
                .onSizeChanged { newSize ->
                    sizeState.value = newSize
                }
                .background(Color.White.copy(alpha = 0.9f), CircleShape)
                .semantics(mergeDescendants = false) {
                    contentDescription = "countdown-timer"
                },
            contentAlignment = Alignment.Center,
            content = {
                Canvas(
                    modifier = Modifier.fillMaxSize(),
                    onDraw =
                        CountdownArcDrawer(
                            strokeWidth = strokeWidth,
                            trackColor = trackColor,
                            progressColor = progressColor,
                            progress = progress,
                            sizeState = sizeState
                        )
                )
            }
        )
    }
}
