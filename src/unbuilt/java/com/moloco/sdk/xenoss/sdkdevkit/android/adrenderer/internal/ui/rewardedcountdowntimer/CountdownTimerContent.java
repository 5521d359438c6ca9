/*
 * Holds every argument of one RewardedCountDownTimer call so that Compose can rerun it. invoke
 * passes the arguments back in constructor order together with the composer it receives. The
 * changed argument is unboxed but not used. Instead, the stored flags have their lowest bit set
 * and go through updateChangedFlags.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountdownTimerContent implements Function2 {

    public final long $totalTime;
    public final long $currentTime;
    public final Modifier $modifier;
    public final float $size;
    public final float $strokeWidth;
    public final Function0 $onFinished;
    public final LifecycleOwner $lifecycleOwner;
    public final int $fillColor;
    public final int $stroke;
    /**
     * These are the change flags from the original call; the lowest bit is set on every rerun.
     */
    public final int $$changed;

    public CountdownTimerContent(long totalTime, long currentTime, Modifier modifier, float size, float strokeWidth, Function0 onFinished, LifecycleOwner lifecycleOwner, int fillColor, int stroke, int changed) {
        this.$totalTime = totalTime;
        this.$currentTime = currentTime;
        this.$modifier = modifier;
        this.$size = size;
        this.$strokeWidth = strokeWidth;
        this.$onFinished = onFinished;
        this.$lifecycleOwner = lifecycleOwner;
        this.$fillColor = fillColor;
        this.$stroke = stroke;
        this.$$changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Here fillColor comes before stroke, the reverse of the labeled variant, so keep this
        // order in line with the callee's parameters.
        RewardedCountDownTimerKt.RewardedCountDownTimer(this.$totalTime, this.$currentTime, this.$modifier, this.$size, this.$strokeWidth, this.$onFinished, this.$lifecycleOwner, this.$fillColor, this.$stroke, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        // Function2 needs an Object result, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
