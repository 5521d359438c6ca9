/*
 * Acts as a two-argument function that re-runs ThemeKt.Theme with the dark-theme flag, content and
 * change flags captured at construction, so the same theme call can be repeated later with a
 * Composer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2 {
    public final boolean darkTheme;
    public final Function2 content;
    public final int changed;

    public ThemeContent(boolean darkTheme, Function2 function2, int changed) {
        this.darkTheme = darkTheme;
        this.content = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Sets bit 1 in the stored flags and passes the result through updateChangedFlags before
        // Theme receives it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ThemeKt.Theme(this.darkTheme, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
