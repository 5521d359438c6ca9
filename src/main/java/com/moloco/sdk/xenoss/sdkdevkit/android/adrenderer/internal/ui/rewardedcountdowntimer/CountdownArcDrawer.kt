/*
 * Draws a circular countdown indicator: a full ring in the track colour, with an arc in the
 * progress colour on top whose length follows an animated fraction. The class is itself a
 * DrawScope lambda, so an instance can be passed directly as a Canvas onDraw block. Its drawing
 * size comes from a shared IntSize state that the caller fills during layout, not from the scope's
 * own size.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class CountdownArcDrawer(
    private val strokeWidth: Dp,
    private val trackColor: Color,
    private val progressColor: Color,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val sizeState: MutableState<IntSize>
) : (DrawScope) -> Unit {
    /**
     * Reading progress.value here, in the draw phase, ties redraws to the animation, so each
     * animated frame repaints the arc without a recomposition.
     */
    override fun invoke(scope: DrawScope) {
        val size =
            Size(
                width = sizeState.value.width.toFloat(),
                height = sizeState.value.height.toFloat()
            )
        val stroke =
            androidx.compose.ui.graphics.drawscope.Stroke(
                width = scope.run { strokeWidth.toPx() },
                cap = StrokeCap.Round
            )
        // Full background ring
        scope.drawArc(
            color = trackColor,
            startAngle = 360f,
            sweepAngle = 360f,
            useCenter = false,
            size = size,
            style = stroke
        )
        // At zero progress only the track is drawn, so an empty ring is shown.
        if (progress.value > 0f) {
            val currentProgress = progress.value
            val normalizedProgress =
                if (currentProgress >= 0f) {
                    currentProgress
                } else {
                    0f
                }

            // Counter-clockwise arc starting at the top
            val sweepAngle = -360f * normalizedProgress
            val stroke =
                androidx.compose.ui.graphics.drawscope.Stroke(
                    width = scope.run { strokeWidth.toPx() },
                    cap = StrokeCap.Round
                )
            // Angles start at three o'clock and grow clockwise, so 270 is twelve o'clock and a
            // negative sweep runs counter-clockwise; for example, progress 0.25 gives a sweep of
            // -90 and the arc ends at nine o'clock.
            scope.drawArc(
                color = progressColor,
                startAngle = 270f,
                sweepAngle = sweepAngle,
                useCenter = false,
                size =
                    Size(
                        sizeState.value.width.toFloat(),
                        sizeState.value.height.toFloat()
                    ),
                style = stroke
            )
        }
    }
}
