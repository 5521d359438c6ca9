/*
 * Supplies the composable body of an ad badge inside a Box. The generic invoke unboxes its four
 * arguments. The typed invoke uses the Compose change flags to either skip or lay out the badge
 * through AdBadgeKt.BadgeLayout, passing the given content lambda, the stored modifier and the
 * click handler.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class BadgeContent implements Function4 {
    public final Modifier $modifier;
    public final Function1 $onClick;

    public BadgeContent(Modifier modifier, Function1 function1) {
        this.$modifier = modifier;
        this.$onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((BoxScope) obj, (Function1) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(BoxScope boxScope, Function1 function1, Composer composer, int i) {
        int i2 = i;
        // Bits 16 and 32 describe the content lambda. If the caller set neither, the composer
        // compares the lambda and records 32 when it changed or 16 when it is the same.
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function1) ? 32 : 16;
        }
        // Skips only if the bits under mask 145 equal 144 and the composer allows skipping. For
        // example, i=144 can skip, while i=0 becomes 16 or 32 and always runs.
        if ((i2 & 145) != 144 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-652534615, i2, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.defaultWebViewAdBadge.<anonymous> (AdBadge.kt:124)");
            }
            // Shifting right by 3 moves the lambda's flag bits into BadgeLayout's first-parameter
            // slot, and the mask 14 keeps only those bits, so 32 becomes 4.
            AdBadgeKt.BadgeLayout(function1, this.$modifier, this.$onClick, composer, (i2 >> 3) & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
