/*
 * Animated-content body that draws the ad's countdown close button for a given Modifier receiver.
 * When a countdown state was supplied it is used as is; otherwise a fresh IdleCountdownState is
 * built from the skippable flag and the total and delay seconds. The click callback is wrapped
 * once and kept in the composer's remembered slot, so later recompositions reuse the wrapper until
 * the callback changes. All colors, the close button style and the finish callback go unchanged to
 * CountdownButton.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.internal.ortb.model.CloseButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import wrappers.FunctionWrapper;

public final class AdCountdownButtonContent implements Function3 {
    public final boolean $hasState;
    public final CountdownState $countdownState;
    public final boolean $skippable;
    public final int $totalSeconds;
    public final int $delaySeconds;
    public final Function0 $onClick;
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledColor;
    public final CloseButtonStyle $closeButtonStyle;
    public final Function0 $onFinished;

    public AdCountdownButtonContent(boolean hasState, CountdownState countdownState, boolean skippable,
            int totalSeconds, int delaySeconds, Function0 onClick, long containerColor, long contentColor,
            long disabledColor, CloseButtonStyle closeButtonStyle, Function0 onFinished) {
        this.$hasState = hasState;
        this.$countdownState = countdownState;
        this.$skippable = skippable;
        this.$totalSeconds = totalSeconds;
        this.$delaySeconds = delaySeconds;
        this.$onClick = onClick;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$disabledColor = disabledColor;
        this.$closeButtonStyle = closeButtonStyle;
        this.$onFinished = onFinished;
    }

    @Override
    public final Object invoke(final Object $receiver, final Object p1, final Object p2) {
        final Modifier $receiver2 = (Modifier)$receiver;
        final Composer $this$AnimatedContent = (Composer)p1;
        final int $changed = ((Number)p2).intValue();
        // If the caller left the receiver's bits (0x6) unset, the receiver is compared here and
        // recorded as 4 when it changed or 2 when it is the same.
        int $dirty = $changed;
        if (($changed & 0x6) == 0x0) {
            $dirty |= ($this$AnimatedContent.changed($receiver2) ? 4 : 2);
        }
        // Skips only when the masked flags equal 18 and the composer allows skipping. For example,
        // $changed 0x10 with the same receiver gives dirty 0x12, and 0x12 & 0x13 is 18, so it
        // skips; a changed receiver gives 0x14, and 0x14 & 0x13 is 0x10, so it recomposes.
        if (($dirty & 0x13) == 18 && $this$AnimatedContent.getSkipping()) {
            $this$AnimatedContent.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(936111551, $dirty, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.adCountdownButton.<anonymous>.<anonymous>.<anonymous> (AdCountdownButton.kt:68)");
            }
            CountdownState resolved;
            // The supplied state is used only when hasState is true. The fallback idle state takes
            // skippable as its first argument.
            if (this.$hasState) {
                resolved = this.$countdownState;
            }
            else {
                final int totalSeconds = this.$totalSeconds;
                final int delaySeconds = this.$delaySeconds;
                final boolean countdownFinished = this.$skippable;
                resolved = new IdleCountdownState(countdownFinished, totalSeconds, delaySeconds);
            }
            final CountdownState countdown = resolved;
            // Remember the click wrapper across recompositions.
            $this$AnimatedContent.startReplaceableGroup(1166287030);
            final Function0 onClick = this.$onClick;
            final boolean invalid = $this$AnimatedContent.changed(onClick) | $this$AnimatedContent.changed(null);
            Object remembered = $this$AnimatedContent.rememberedValue();
            // The wrapper is rebuilt when the callback changed or when the slot is still empty, as
            // on first composition.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new FunctionWrapper(onClick, 1);
                $this$AnimatedContent.updateRememberedValue(remembered);
            }
            final Function0 $wrappedClick = (Function0)remembered;
            $this$AnimatedContent.endReplaceableGroup();
            // Shifting dirty left by 3 moves the receiver's bits into the second argument's slot,
            // so 4 becomes 0x20 and 2 becomes 0x10. The 0x70 mask drops every other bit, because
            // the receiver is passed as CountdownButton's second argument.
            CountdownButtonKt.CountdownButton(countdown, $receiver2, $wrappedClick, this.$hasState, this.$containerColor, this.$contentColor, this.$disabledColor, this.$closeButtonStyle, this.$onFinished, $this$AnimatedContent, $dirty << 3 & 0x70);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
