package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.ButtonDefaults2

/**
 * Composable function that displays a countdown timer for rewarded ads.
 *
 * @param trackColor The color of the track (background circle).
 * @param progressColor The color of the progress arc and the countdown text.
 * @param modifier The modifier to be applied to the composable.
 * @param strokeWidth The width of the stroke for the track and progress arc.
 * @param size The size of the timer composable.
 * @param onFinished Callback invoked when the countdown finishes.
 * @param lifecycleOwner The lifecycle owner to use for observing lifecycle events. Defaults to [LocalLifecycleOwner]
 * current.
 * @param totalSeconds The total duration of the countdown in seconds.
 * @param seconds The initial number of seconds for the countdown.
 */
@Composable
fun RewardedCountDownTimer(
    trackColor: Color,
    progressColor: Color,
    modifier: Modifier,
    strokeWidth: Dp = 7.dp,
    size: Dp,
    onFinished: () -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    totalSeconds: UInt,
    seconds: UInt,
) {
    // Keyed on the lifecycle owner, so a new owner starts with a fresh running flag set to true;
    // the flag survives recomposition but not a change of owner.
    val isRunning = remember(lifecycleOwner) { mutableStateOf(true) }
    // Saveable, so the remaining count survives configuration changes and process recreation,
    // while the other state here is only remembered.
    val remainingSeconds = rememberSaveable { mutableStateOf(seconds) }
    // Implementation of the counter and the progress
    val progress = remember { Animatable(initialProgress(seconds, totalSeconds)) }
    // Keyed on the seconds argument, so a new starting value cancels the running countdown
    // coroutine and starts another.
    LaunchedEffect(seconds) {
        countdownEffect(seconds, totalSeconds, progress, onFinished, remainingSeconds)
    }
    // Restarts whenever the running flag flips, letting the effect pause or resume the progress
    // animation on each change.
    LaunchedEffect(isRunning.value) {
        runningEffect(isRunning.value, progress, isRunning)
    }
    // The handler ties lifecycle events of this owner to the running flag and progress; disposing
    // on an owner change removes it from the old owner.
    DisposableEffect(lifecycleOwner) {
        LifecycleEffectHandler(lifecycleOwner, progress, isRunning)
    }
    // This is the UI implementation
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(size)
            .clip(shape = RoundedCornerShape(20.dp))
            .background(Color.White.copy(alpha = 0.9f), CircleShape)
            .semantics { }
    ) {
        // The drawer reads progress.value inside the draw lambda, so each animation frame redraws
        // only the canvas, without recomposing the whole timer.
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = CountDownRingDrawer(
                trackColor,
                strokeWidth = strokeWidth,
                progress = progress,
                progressColor
            )
        )
        // Shows the saved remaining count, so the label changes as the countdown updates it.
        Text(
            text = remainingSeconds.value.toString(),
            modifier = Modifier.semantics { },
            color = progressColor,
            fontSize = ButtonDefaults2.fontSize,
            style = MaterialTheme.typography.button,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
