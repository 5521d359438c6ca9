/*
 * Draws a circular countdown ring through a DrawScope callback: first a full circle in the track
 * color, then, only while the animated progress is above zero, an arc in the progress color
 * starting at 270 degrees. Colors and stroke width are fixed at construction, but the progress
 * Animatable and the size state are read on every invoke, so each redraw uses their current
 * values.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CountdownArcDrawer implements Function1 {
    public final Animatable $progress;
    public final long $progressColor;
    /**
     * Holds the measured IntSize; its width and height, in pixels, set the bounding size of both
     * the track and the progress arc.
     */
    public final MutableState $sizeState;
    public final float $strokeWidth;
    public final long $trackColor;

    public CountdownArcDrawer(long trackColor, float strokeWidth,
            Animatable progress, long progressColor, MutableState sizeState) {
        this.$trackColor = trackColor;
        this.$strokeWidth = strokeWidth;
        this.$progress = progress;
        this.$progressColor = progressColor;
        this.$sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope $this$drawWithContent = (DrawScope) scopeArg;
        long rectSize = SizeKt.Size((float) IntSize.getWidth_impl(
                ((IntSize) this.$sizeState.getValue()).unbox_impl()),
                (float) IntSize.getHeight_impl(((IntSize) this.$sizeState.getValue()).unbox_impl()));
        // The stroke width is converted from density-independent units to pixels through the
        // scope, and round caps give the stroke ends rounded tips.
        Stroke stroke = new Stroke(
                $this$drawWithContent.toPx_0680j_4(this.$strokeWidth),
                0.0f, StrokeCap.Companion.getRound_KaPHkGw(), 0, null, 26, null);
        // Full circle as the track.
        androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww(
                $this$drawWithContent, this.$trackColor, 360.0f, 360.0f, false, 0L, rectSize, 0.0f,
                stroke, null, 0, 848, null);
        // At zero or negative progress only the track is drawn, so no zero-length arc is painted
        // over it.
        if (((Number) this.$progress.getValue()).floatValue() > 0.0f) {
            // Progress arc starts at the top and sweeps counter-clockwise.
            float sweep = -360.0f * RangesKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    ((Number) this.$progress.getValue()).floatValue(), 0.0f);
            // Size and stroke are rebuilt the same way as for the track, from the same state and
            // width.
            long rectSize2 = SizeKt.Size((float) IntSize.getWidth_impl(
                    ((IntSize) this.$sizeState.getValue()).unbox_impl()),
                    (float) IntSize.getHeight_impl(((IntSize) this.$sizeState.getValue()).unbox_impl()));
            Stroke stroke2 = new Stroke(
                    $this$drawWithContent.toPx_0680j_4(this.$strokeWidth),
                    0.0f, StrokeCap.Companion.getRound_KaPHkGw(), 0, null, 26, null);
            androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww(
                    $this$drawWithContent, this.$progressColor, 270.0f, sweep, false, 0L,
                    rectSize2, 0.0f, stroke2, null, 0, 848, null);
        }
        return Unit.INSTANCE;
    }
}
