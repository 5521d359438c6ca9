/*
 * Composable content for the CTA button that AdCtaVisibilityContent hands to CtaContainer, invoked
 * with a Modifier, the Composer and a changed bitmask. It works out whether the modifier changed
 * and skips when nothing changed and the composer allows it. Otherwise it remembers a click
 * wrapper around onClick and draws VastCTA with the label and tint. The branch field selects
 * between two sets of trace and group keys and the wrapper tag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CtaButtonContent implements Function3 {
    public final String label;
    public final long tint;
    public final Function0 onClick;
    public final int branch; // 0 for the first CTA variant, anything else for the second

    public CtaButtonContent(String str, long j, Function0 function0, int b) {
        this.branch = b;
        this.label = str;
        this.tint = j;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();

        // When the caller left the modifier's bits unset, asks the composer: 4 if the modifier
        // changed, 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifier) ? 4 : 2;
        }

        // Skips only when the masked flags equal 18 and the composer is skipping. For example,
        // flags 18 (2 | 16) skip, while flags 20 (4 | 16) mask to 16 and recompose because the
        // modifier changed.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                String id = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.defaultCTAButton.<anonymous>.<anonymous>." + "<anonymous> (VastRenderer.kt:";
                if (branch == 0) {
                    ComposerKt.traceEventStart(-832302220, intValue, -1, id + "329)");
                } else {
                    ComposerKt.traceEventStart(1517460509, intValue, -1, id + "346)");
                }
            }

            if (branch == 0) {
                composer.startReplaceableGroup(-1483980455);
            } else {
                composer.startReplaceableGroup(-1483961383);
            }
            
            // Remember the click wrapper until the click handler changes
            Function0 function = this.onClick;
            boolean changed = composer.changed(function) | composer.changed(null);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // Tag 2 for the first variant and 3 for the second is passed to ActionWrapper
                // along with the click handler.
                remembered = new ViewHolderFactory.ActionWrapper(function, branch == 0 ? 2 : 3);
                composer.updateRememberedValue(remembered);
            }
            Function0 actionWrapper = (Function0) remembered;
            composer.endReplaceableGroup();
            
            VastCtaKt.VastCTA(modifier,
                this.label, tint,
            (Function0) actionWrapper, 
            composer, intValue & 14);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
