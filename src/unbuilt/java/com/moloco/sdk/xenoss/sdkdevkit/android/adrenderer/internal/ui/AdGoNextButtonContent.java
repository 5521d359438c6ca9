/*
 * Composable body that links a VastRenderable to GoNextButton. It reads the renderable's go-next
 * StateFlow, builds click and event callbacks bound to that renderable, and forwards them together
 * with the stored BoxScope, Function11 action and enabled flag. Both callbacks are kept in the
 * Composer's remembered slots, so they keep the same identity across recompositions and are
 * rebuilt only when the renderable instance changes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderStateSource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.StateFlow;

public final class AdGoNextButtonContent implements Function2 {
    public final BoxScope scope;
    public final VastRenderable adRenderer;
    public final Function11 action;
    public final boolean enabled;

    public AdGoNextButtonContent(BoxScope boxScope,
                                 VastRenderable vastRenderable,
                                 Function11 function11, boolean z) {
        this.scope = boxScope;
        this.adRenderer = vastRenderable;
        this.action = function11;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // (intValue & 3) == 2 means the force bit is clear and the parent reported no change. If
        // the Composer is also skipping, the whole body is skipped and the earlier output stays.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-880292845, intValue, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdGoNextButton.<anonymous>.<anonymous> (AdGoNextButton.kt:54)");
            }
            RenderStateSource vastRenderable = this.adRenderer;
            // The flow is fetched again on each composition without being remembered. GoNextButton
            // gets the StateFlow itself, not its current value.
            StateFlow flow = vastRenderable.getGoNextState();
            // Each remembered value sits in its own replaceable group with a fixed key, so the
            // slot reads back the same value on the next pass. The callback is created again when
            // changedInstance sees a different renderable, or when the slot is still empty on
            // first composition.
            composer.startReplaceableGroup(328190741);
            boolean changedInstance = composer.changedInstance(vastRenderable);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new GoNextButtonSupport.Callbacks.ClickReference(vastRenderable);
                composer.updateRememberedValue(rememberedValue);
            }
            KFunction kFunction = (KFunction) rememberedValue;
            composer.endReplaceableGroup();
            Function0 function0 = (Function0) kFunction;
            // The event callback follows the same pattern under a separate group key, so the two
            // remembered slots never collide.
            composer.startReplaceableGroup(328192462);
            boolean changedInstance2 = composer.changedInstance(vastRenderable);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new GoNextButtonSupport.Callbacks.EventReference(vastRenderable);
                composer.updateRememberedValue(rememberedValue2);
            }
            KFunction kFunction2 = (KFunction) rememberedValue2;
            composer.endReplaceableGroup();
            Function1 function1 = (Function1) kFunction2;
            // Passing 0 as the changed flags leaves GoNextButton to compare every argument itself.
            AdGoNextButtonKt.GoNextButton(this.scope, flow, function0, function1, this.action, this.enabled, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
