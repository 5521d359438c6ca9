/*
 * Wraps the WatermarkContent composable as a two-argument Kotlin function, so that Compose can
 * call it again with the saved text, content lambda and change flags. Both kind branches do
 * identical work.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatermarkContent implements Function2 {
    public final int kind;
    public final String text;
    public final Function2 content;
    public final int changed;

    public WatermarkContent(String text, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = content;
        this.changed = changed;
    }

    // Recomposition entry that re-invokes the watermark content composable
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be a Composer; the second is ignored.
        Composer composer = (Composer) p0;
        switch (this.kind) {
            case 0: {
                // Setting the low bit with | 1 marks the repeated call as forced, and
                // updateChangedFlags then adjusts the saved flags for that call.
                int yt = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WatermarkKt.WatermarkContent(this.text, this.content, composer, yt);
                return Unit.INSTANCE;
            }
            default: {
                int yt = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WatermarkKt.WatermarkContent(this.text, this.content, composer, yt);
                return Unit.INSTANCE;
            }
        }
    }
}
