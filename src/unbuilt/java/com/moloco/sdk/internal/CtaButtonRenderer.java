/*
 * Draws VastCta with the stored text, url, colors and dismiss callback, using the modifier that
 * the enclosing button supplies. The two variants differ only in trace key and label:
 * CtaStateContent uses variant 0 for companion states and variant 1 for linear states. Each branch
 * can skip its work when the composer reports that the modifier has not changed.
 */
package com.moloco.sdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CtaButtonRenderer implements Function3 {
    public final int variant;
    public final String text;
    public final String url;
    public final long fillColor;
    public final long strokeColor;
    public final Function0 onDismiss;

    public CtaButtonRenderer(String text, String url, long fillColor, long strokeColor, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.text = text;
        this.url = url;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Only 0 selects the first branch; any other variant value, not just 1, takes the default
        // branch.
        switch (variant) {
            case 0: {
                Modifier modifier = (Modifier) o;
                Composer composer = (Composer) o1;
                int intValue = ((Number) o2).intValue();
                // Bits 1 to 2 clear means the caller gave no change info for the modifier, so the
                // composer is asked: 4 marks it changed, 2 marks it the same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(modifier) ? 4 : 2;
                }
                // Skipping needs the masked bits to equal 18 (16 plus the "same" bit 2, with bit 0
                // clear) and the composer to allow skipping. For example, changed = 0 with a new
                // modifier gives 4, 4 & 0x13 = 0, so the button is drawn.
                if ((intValue & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1938502477, intValue, -1, "com.moloco.sdk.internal.molocoCTAButton.<anonymous>.<anonymous>.<anonymous> (MolocoVastCTA.kt:73)");
                    }
                    // Only the modifier's change bits (bits 1 to 3) are forwarded, as VastCta's
                    // first-parameter info.
                    int mask = intValue & 0xe;
                    MolocoVastCtaKt.VastCta(modifier, text, url, fillColor, strokeColor, onDismiss, composer, mask);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same logic as variant 0; only the trace key and label differ.
            default: {
                Modifier modifier = (Modifier) o;
                Composer composer = (Composer) o1;
                int intValue = ((Number) o2).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(modifier) ? 4 : 2;
                }
                if ((intValue & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-868048676, intValue, -1, "com.moloco.sdk.internal.molocoCTAButton.<anonymous>.<anonymous>.<anonymous> (MolocoVastCTA.kt:88)");
                    }
                    int mask = intValue & 0xe;
                    MolocoVastCtaKt.VastCta(modifier, text, url, fillColor, strokeColor, onDismiss, composer, mask);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
