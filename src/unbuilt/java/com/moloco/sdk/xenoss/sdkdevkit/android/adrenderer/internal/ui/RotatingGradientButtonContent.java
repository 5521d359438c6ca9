/*
 * Row content for a rotating gradient button that either skips or renders one Text, depending on
 * the changed bits and the composer. The stored string is shown as is, or as an empty string when
 * null, and the stored integer, when present, becomes an sp font size.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RotatingGradientButtonContent implements Function3 {
    public RotatingGradientButtonContent(String textbr0, Integer fontSizeSpbr1, long colorbr2) {
        this.textbr0 = textbr0;
        this.fontSizeSpbr1 = fontSizeSpbr1;
        this.colorbr2 = colorbr2;
    }

    public final String textbr0;
    public final Integer fontSizeSpbr1;
    public final long colorbr2;

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        RowScope row = (RowScope) o1;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        // Skips only when bit 4 of changed is set, bit 0 is clear and the composer allows
        // skipping: changed = 16 gives 16 & 17 = 16 and may skip, while changed = 17 gives 17 and
        // always draws.
        if ((changed & 17) == 16 && (composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-469621531, changed, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.RotatingGradientButton.<anonymous> (DEC.kt:230)");
            }
            String str = this.textbr0;
            if (str == null) {
                str = "";
            }
            Integer num = this.fontSizeSpbr1;
            TextUnit boxedTextUnit = num != null
                    ? TextUnit.box_impl(TextUnitKt.getSp(num.intValue())) : null;
            // The theme lookup runs on one branch only, so it is kept inside its own replaceable
            // group, which is always started and ended.
            composer.startReplaceableGroup(-1245056940);
            // Falls back to the theme's button font size when no explicit size is given
            long sp = boxedTextUnit == null
                    ? MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton().getFontSize_XSAIIZE() : boxedTextUnit.unbox_impl();
            composer.endReplaceableGroup();
            FontWeight bold = FontWeight.Companion.getBold();
            int gIe3tQ8 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            // Draws the text bold, in colorbr2 at the resolved size, and truncates it with an
            // ellipsis on overflow.
            TextKt.Text_fLXpl1I(str, null, this.colorbr2, sp, null, bold, null, 0L, null, null, 0L, gIe3tQ8, false, 1, null, null, composer, 196608, 3120, 55250);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
