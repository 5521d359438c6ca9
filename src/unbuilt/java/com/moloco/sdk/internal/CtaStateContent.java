/*
 * Chooses the CTA content from the current AdPartState held in the State. Companion and linear
 * states draw an AdButton tagged AudioControl.CTA, whose content is a CtaButtonRenderer built from
 * the stored text, url, colors and CTA callback. Dec, Mraid and null states draw nothing but still
 * open and close their own group. Any other subtype throws NoWhenBranchMatchedException. Every
 * branch uses a distinct replaceable group key, so the composer treats a change of state type as a
 * change of structure rather than reusing the old slots.
 */
package com.moloco.sdk.internal;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.VastCtaComposables;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPartState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AudioControl;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CtaStateContent implements Function3 {
    public final Function1 onClick;
    public final State uiState;
    public final String text;
    public final String url;
    public final long fillColor;
    public final long strokeColor;
    public final Function0 onCtaClick;

    public CtaStateContent(Function1 onClick, State uiState, String text, String url, long fillColor, long strokeColor, Function0 onCtaClick) {
        this.onClick = onClick;
        this.uiState = uiState;
        this.text = text;
        this.url = url;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.onCtaClick = onCtaClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) scope;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-657845797, intValue, -1, "com.moloco.sdk.internal.molocoCTAButton.<anonymous>.<anonymous> (MolocoVastCTA.kt:67)");
        }
        // Reading the State value during composition makes a later state change trigger
        // recomposition of this lambda.
        AdPartState value = (AdPartState) uiState.getValue();
        if (value instanceof CompanionState) {
            composer2.startReplaceableGroup(-388729961);
            AudioControl a1 = AudioControl.CTA;
            Function0 function = onCtaClick;
            String s = text;
            String s1 = url;
            long l = fillColor;
            long l1 = strokeColor;
            // Key -1938502477 matches variant 0's trace key in CtaButtonRenderer. Variant 0 is
            // used for companion states.
            ComposableLambda lambda = ComposableLambdaKt.composableLambda(composer2, -1938502477, true, new CtaButtonRenderer(s, s1, l, l1, function, 0));
            VastCtaComposables.AdButton(null, a1, onClick, lambda, composer2, 3120, 1);
            composer2.endReplaceableGroup();
        } else if (value instanceof LinearState) {
            composer2.startReplaceableGroup(-388168489);
            AudioControl a1 = AudioControl.CTA;
            Function0 function = onCtaClick;
            String s = text;
            String s1 = url;
            long l = fillColor;
            long l1 = strokeColor;
            // Key -868048676 pairs with variant 1, which handles linear states.
            ComposableLambda lambda = ComposableLambdaKt.composableLambda(composer2, -868048676, true, new CtaButtonRenderer(s, s1, l, l1, function, 1));
            VastCtaComposables.AdButton(null, a1, onClick, lambda, composer2, 3120, 1);
            composer2.endReplaceableGroup();
        } else if (value instanceof DecState) {
            // An empty group keeps the composition structure consistent while drawing nothing for
            // this state.
            composer2.startReplaceableGroup(-387625710);
            composer2.endReplaceableGroup();
        } else if (value instanceof MraidPart) {
            composer2.startReplaceableGroup(-387568174);
            composer2.endReplaceableGroup();
        } else if (value == null) {
            composer2.startReplaceableGroup(-387533485);
            composer2.endReplaceableGroup();
        } else {
            // The group is closed before throwing, so the composer's groups stay balanced when an
            // unknown subtype arrives.
            composer2.startReplaceableGroup(-843825115);
            composer2.endReplaceableGroup();
            throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
