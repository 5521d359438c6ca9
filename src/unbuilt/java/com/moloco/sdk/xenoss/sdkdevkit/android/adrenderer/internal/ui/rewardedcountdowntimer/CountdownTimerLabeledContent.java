/*
 * Captures the arguments of one RewardedCountDownTimerCustom call, including its label, and
 * replays them when Compose invokes it. The composer comes from invoke. The changed argument is
 * read and then ignored. The call's flags come from the stored value with its lowest bit set,
 * passed through updateChangedFlags.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountdownTimerLabeledContent implements Function2 {

    public final long $totalTime;
    public final long $currentTime;
    public final Modifier $modifier;
    public final float $size;
    public final float $strokeWidth;
    public final Function0 $onFinished;
    /**
     * The label is passed as the seventh argument, directly after onFinished.
     */
    public final String $label;
    public final LifecycleOwner $lifecycleOwner;
    public final int $stroke;
    public final int $fillColor;
    /**
     * These are the original call's change flags; the lowest bit is set before each rerun.
     */
    public final int $$changed;

    public CountdownTimerLabeledContent(long totalTime, long currentTime, Modifier modifier, float size, float strokeWidth, Function0 onFinished, String label, LifecycleOwner lifecycleOwner, int stroke, int fillColor, int changed) {
        this.$totalTime = totalTime;
        this.$currentTime = currentTime;
        this.$modifier = modifier;
        this.$size = size;
        this.$strokeWidth = strokeWidth;
        this.$onFinished = onFinished;
        this.$label = label;
        this.$lifecycleOwner = lifecycleOwner;
        this.$stroke = stroke;
        this.$fillColor = fillColor;
        this.$$changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Here stroke comes before fillColor, the reverse of the unlabeled variant, so a swapped
        // order would silently exchange the two colors.
        RewardedCountDownTimerCustomKt.RewardedCountDownTimerCustom(this.$totalTime, this.$currentTime, this.$modifier, this.$size, this.$strokeWidth, this.$onFinished, this.$label, this.$lifecycleOwner, this.$stroke, this.$fillColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
