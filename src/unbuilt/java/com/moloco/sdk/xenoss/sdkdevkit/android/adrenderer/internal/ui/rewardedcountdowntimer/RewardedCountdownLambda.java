/*
 * Replays a call to RewardedCountdownTimer.countdownArc with arguments captured at construction,
 * so the composable can be run again later with a Composer. Its invoke casts the first argument to
 * Composer, ignores the second, and forwards the stored colors, modifier, sizes, timeout callback,
 * lifecycle owner and flag words.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardedCountdownLambda implements Function2 {
    public final long $progressColor;
    public final long $trackColor;
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final LifecycleOwner $lifecycleOwner;
    public final Function0 $onTimeout;
    public final Modifier $modifier;
    public final float $size;
    public final float $strokeWidth;

    public RewardedCountdownLambda(long trackColor, long progressColor, Modifier modifier,
            float strokeWidth, float size, Function0 onTimeout, LifecycleOwner lifecycleOwner,
            int changed, int changed1, int changed2) {
        this.$trackColor = trackColor;
        this.$progressColor = progressColor;
        this.$modifier = modifier;
        this.$strokeWidth = strokeWidth;
        this.$size = size;
        this.$onTimeout = onTimeout;
        this.$lifecycleOwner = lifecycleOwner;
        this.$changed = changed;
        this.$changed1 = changed1;
        // The third flag word is stored as $default; it alone is reworked before forwarding, while
        // $changed and $changed1 pass through as they are.
        this.$default = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 before updateChangedFlags means the forwarded word always has its lowest
        // bit set; a stored 0 becomes 1 before the update.
        RewardedCountdownTimer.countdownArc(this.$trackColor, this.$progressColor, this.$modifier,
                this.$strokeWidth, this.$size, this.$onTimeout, this.$lifecycleOwner, this.$changed,
                this.$changed1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$default | 1));
        return Unit.INSTANCE;
    }
}
