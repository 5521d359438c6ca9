package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * A [DrawScope] lambda that draws a countdown ring.
 *
 * This class encapsulates the logic for drawing a circular progress indicator, typically used
 * for countdown timers.It uses the provided colors, stroke width, and animatable progress
 * value to draw a background ring (full circle in the track color) and a foreground ring (progress
 * indicator).
 *
 * @param trackColor The color of the background ring (track).
 * @param strokeWidth The width of the ring's stroke.
 * @param progress An [Animatable] value representing the progress of the countdown.
 * @param progressColor The color of the progress indicator ring.
 */
class CountDownRingDrawer(
    val trackColor: Color,
    val strokeWidth: Dp,
    val progress: Animatable<Float, AnimationVector1D>,
    val progressColor: Color,
) : (DrawScope) -> Unit {
    /**
     * Both arcs fill the whole canvas from the origin, and the stroke is centred on that edge, so
     * half the stroke width falls outside the canvas bounds.
     */
    override fun invoke(scope: DrawScope) {
        // Background ring
        scope.drawArc(
            color = trackColor,
            startAngle = 360f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = Offset.Zero,
            size = Size(scope.size.width, scope.size.height),
            style = Stroke(
                width = with(scope) { strokeWidth.toPx() },
                cap = StrokeCap.Round
            )
        )
        // Zero progress draws no arc, because a round cap on a zero sweep would still leave a dot
        // at the top.
        if (progress.value > 0f) {
            val countDownProgress = progress.value.coerceAtLeast(0f)
            // A negative sweep turns counter-clockwise from the top: progress 0.25 gives -90
            // degrees, a quarter ring running from twelve o'clock to nine o'clock.
            val sweep = countDownProgress * -360f
            scope.drawArc(
                color = progressColor,
                startAngle = 270f,
                sweepAngle = sweep,
                useCenter = false,
                topLeft = Offset.Zero,
                size = Size(scope.size.width, scope.size.height),
                style = Stroke(
                    width = with(scope) { strokeWidth.toPx() },
                    cap = StrokeCap.Round
                )
            )
        }
    }
}
