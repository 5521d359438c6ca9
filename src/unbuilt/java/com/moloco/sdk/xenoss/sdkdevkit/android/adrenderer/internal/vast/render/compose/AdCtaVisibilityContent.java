/*
 * Composable content for an animated-visibility slot that shows a call-to-action button only while
 * the current ad part calls for one. On each invocation it reads the ad part from the shared
 * State. For CtaState or VideoState it wraps a CtaButtonContent in a composable lambda and places
 * it inside GestureSerializer.CtaContainer with AudioControl.CTA and the onAction callback.
 * DecState, MraidPart and a null part emit nothing, and any other part type throws.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.GestureSerializer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPartState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CtaState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VideoState;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AudioControl;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AdCtaVisibilityContent implements Function3 {
    public final String label;
    public final long tint;
    public final Function0 onClick;
    public final Function1 onAction;
    /**
     * Holds the current ad part. It is read on every invocation rather than captured once, so the
     * button follows changes of part.
     */
    public final State adState;

    public AdCtaVisibilityContent(Function1 function1, State state, String str, long j, Function0 function0) {
        this.onAction = function1;
        this.adState = state;
        this.label = str;
        this.tint = j;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        // Changed-flags bitmask from the caller; here it is only passed to the trace call.
        int intValue = ((Number) obj3).intValue();
        
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1004334236, intValue, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.defaultCTAButton.<anonymous>.<anonymous> (VastRenderer.kt:323)");
        }
        
        // Reading the State value during composition records a read, so a later change of ad part
        // recomposes this content and reevaluates the branches below.
        AdPartState adState = (AdPartState) this.adState.getValue();
        if (adState instanceof CtaState) {
            // Each branch opens a replaceable group with its own key, so moving from one ad part
            // type to another replaces the emitted content instead of matching slots across
            // branches.
            composer.startReplaceableGroup(1204129171);
            CtaButtonContent lambda = new CtaButtonContent(label, tint, onClick, 0);
            ComposableLambda component = ComposableLambdaKt.composableLambda(composer, -832302220, true, lambda);
            GestureSerializer.CtaContainer(null, AudioControl.CTA, onAction,
                component,
            composer, 3120, 1);

            composer.endReplaceableGroup();
        } else if (adState instanceof VideoState) {
            composer.startReplaceableGroup(1204720403);
            // Same as the CTA branch but with variant 1, which makes CtaButtonContent use its
            // second trace key, group key and click wrapper tag.
            CtaButtonContent lambda = new CtaButtonContent(label, tint, onClick, 1);
            ComposableLambda component = ComposableLambdaKt.composableLambda(composer, 1517460509, true, lambda);
            GestureSerializer.CtaContainer(null, AudioControl.CTA, onAction,
                component,
            composer, 3120, 1);
            composer.endReplaceableGroup();
        } else if (adState instanceof DecState) {
            // Empty groups keep the group structure balanced for parts that show no button.
            composer.startReplaceableGroup(1205293903);
            composer.endReplaceableGroup();
        } else if (adState instanceof MraidPart) {
            composer.startReplaceableGroup(1205379308);
            composer.endReplaceableGroup();
        } else if (adState == null) {
            composer.startReplaceableGroup(1205414059);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1485179161);
            // The group is closed before throwing, so the composer is not left with an open group.
            composer.endReplaceableGroup();
            throw new NoWhenBranchMatchedException();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
