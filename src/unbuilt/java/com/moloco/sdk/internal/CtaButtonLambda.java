/*
 * Composable body for a call-to-action button inside a Box. It collects the given StateFlow as
 * Compose State and builds a modifier that aligns the button in the box, keeps it clear of display
 * cutouts and applies the stored padding. It then wraps CtaStateContent in AnimatedVisibility, so
 * the content fades in or out as the visible flag changes. The colors and texts stored at
 * construction are handed down unchanged.
 */
package com.moloco.sdk.internal;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

import kotlinx.coroutines.flow.StateFlow;

public final class CtaButtonLambda implements Function7 {
    public final Alignment alignment;
    public final PaddingValues padding;
    public final String primaryText;
    public final String secondaryText;
    public final long fillColor;
    public final long strokeColor;

    public CtaButtonLambda(Alignment alignment, PaddingValues padding, String primaryText, String secondaryText, long fillColor, long strokeColor) {
        this.alignment = alignment;
        this.padding = padding;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    @Override
    public final Object invoke(Object scope, Object visible, Object stateFlow, Object onClick, Object onCtaClick, Object composer, Object changed) {
        // Arguments arrive untyped through Function7, so each is cast in a fixed order: scope,
        // visible flag, flow, click handler, CTA click callback, composer, change bits.
        BoxScope boxScope = (BoxScope) scope;
        boolean booleanValue = (Boolean) visible;
        StateFlow flow = (StateFlow) stateFlow;
        Function1 function = (Function1) onClick;
        Function0 function1 = (Function0) onCtaClick;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-927135997, intValue, -1, "com.moloco.sdk.internal.molocoCTAButton.<anonymous> (MolocoVastCTA.kt:49)");
        }
        // intValue >> 6 & 0xe moves the flow argument's change bits (third parameter) into the
        // first-parameter slot that collectAsState reads. For example, changed = 0x80 gives 0x2.
        State state = SnapshotStateKt.collectAsState(flow, null, composer2, intValue >> 6 & 0xe, 1);
        // Modifiers apply in order: align inside the box first, then cutout padding, then the
        // stored padding. Reordering them changes where the padding is measured from.
        Modifier modifier = PaddingKt.padding(WindowInsetsPadding_androidKt.displayCutoutPadding(boxScope.align(Modifier.Companion, alignment)), padding);
        long l = fillColor;
        long l1 = strokeColor;
        String s = primaryText;
        String s1 = secondaryText;
        // The composable lambda key -657845797 matches the trace key in CtaStateContent. intValue
        // >> 3 & 0xe forwards the visible flag's change bits as AnimatedVisibility's
        // first-parameter bits.
        AnimatedVisibilityKt.AnimatedVisibility(booleanValue, modifier, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer2, -657845797, true, new CtaStateContent(function, state, s, s1, l, l1, function1)), composer2, intValue >> 3 & 0xe | 0x30000, 28);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
