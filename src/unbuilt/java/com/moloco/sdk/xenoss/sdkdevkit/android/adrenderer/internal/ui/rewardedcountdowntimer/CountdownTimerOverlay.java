/*
 * Captures one AggregateRewardedCountDownTimer call, made up of a CloseButtonStyle, two int
 * offsets and a close callback, and replays it with the composer passed to invoke. The changed
 * argument is unboxed but not used. The stored flags have their lowest bit set and go through
 * updateChangedFlags.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.moloco.sdk.internal.ortb.model.CloseButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for AggregateRewardedCountDownTimer, holding the style, time, duration and finish
 * callback for reruns by Compose.
 */
public final class CountdownTimerOverlay implements Function2 {

    public final CloseButtonStyle $style;
    /**
     * Both offsets are plain ints passed by position as the second and third arguments, so
     * swapping them goes unnoticed by the compiler.
     */
    public final int $offsetX;
    public final int $offsetY;
    public final Function0 $onClose;
    public final int $$changed;

    public CountdownTimerOverlay(CloseButtonStyle closeButtonStyle, int offsetX, int offsetY, Function0 onClose, int changed) {
        this.$style = closeButtonStyle;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$onClose = onClose;
        this.$$changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The callee receives the original close callback unchanged on every rerun.
        CountdownTimerOverlayKt.AggregateRewardedCountDownTimer(this.$style, this.$offsetX, this.$offsetY, this.$onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
