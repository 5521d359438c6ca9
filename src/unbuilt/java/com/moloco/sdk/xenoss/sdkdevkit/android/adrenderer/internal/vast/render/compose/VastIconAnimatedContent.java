/*
 * Content shown inside an animated visibility container for a VAST icon. When the captured render
 * state is not null, it draws VastIcon with the click and skip callbacks; otherwise it emits
 * nothing. State and callbacks are fixed when this object is built, so each instance reflects the
 * arguments its enclosing composable had at that time.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class VastIconAnimatedContent implements Function3 {
    public final RenderState $renderState;
    public final Function0 $onClick;
    public final Function0 $onSkip;

    public VastIconAnimatedContent(RenderState renderState, Function0 function0, Function0 function02) {
        this.$renderState = renderState;
        this.$onClick = function0;
        this.$onSkip = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(989733896, changed, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.defaultVastIcon.<anonymous>.<anonymous> (Linear.kt:155)");
        }
        RenderState renderState = this.$renderState;
        // AnimatedVisibility keeps composing its content while it animates out, and by then the
        // state may be null. In that case VastIcon is not called.
        if (renderState != null) {
            // Passes null as the fourth argument and 0 as flags, which leaves every change slot
            // empty so VastIcon checks each argument itself.
            VastIconKt.VastIcon(renderState, this.$onClick, this.$onSkip, null, composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
