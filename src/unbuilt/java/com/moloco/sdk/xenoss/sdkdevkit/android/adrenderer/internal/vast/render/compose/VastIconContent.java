/*
 * Places the VAST icon inside a box. It aligns and pads a modifier with the alignment and padding
 * captured at construction, then wraps VastIconAnimatedContent in AnimatedVisibility, which is
 * visible only while the render state is not null. Change flags for the four arguments are filled
 * per slot, as in the playback control, so a call with unchanged arguments can be skipped.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class VastIconContent implements Function6 {
    public final Alignment $alignment;
    public final PaddingValues $padding;

    public VastIconContent(Alignment alignment, PaddingValues paddingValues) {
        this.$alignment = alignment;
        this.$padding = paddingValues;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        BoxScope boxScope = (BoxScope) obj;
        RenderState state = (RenderState) obj2;
        Function0 onClick = (Function0) obj3;
        Function0 onSkip = (Function0) obj4;
        Composer composer = (Composer) obj5;
        int changed = ((Number) obj6).intValue();
        int dirty;
        // Scope and state are compared with changed(), the two callbacks with changedInstance().
        // For example, an empty state slot gets 32 if the state differs from the last call, else
        // 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(boxScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onSkip) ? 2048 : 1024;
        }
        // Skips the whole body only when the flags show the expected pattern and the composer
        // permits skipping.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-903645392, dirty, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.defaultVastIcon.<anonymous> (Linear.kt:149)");
            }
            // The modifier is aligned within the box first and padded second, so the padding
            // surrounds the icon at its aligned spot. The keyed composable lambda is refreshed
            // with a new VastIconAnimatedContent on each run, so the animated content always sees
            // the current state and callbacks.
            AnimatedVisibilityKt.AnimatedVisibility(state != null, PaddingKt.padding(boxScope.align(Modifier.Companion, this.$alignment), this.$padding), null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 989733896, true, new VastIconAnimatedContent(state, onClick, onSkip)), composer, 196608, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
