/*
 * Captures size, color, flag and modifier arguments so that a Composer can later invoke this
 * two-argument callback. Each call replays them into IndicatorKt.Indicator along with the supplied
 * Composer. The stored composerFlags is adjusted on every call before it is forwarded.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextIconButtonContent2 implements Function2 {
    public final float minHeight;
    public final float labelWidth;
    public final long containerColor;
    public final long contentColor;
    public final int flags;
    public final Modifier.Companion modifier;
    public final int composerFlags;

    public TextIconButtonContent2(float minHeight, float labelWidth,
            long containerColor, long contentColor, int flags,
            Modifier.Companion modifier, int composerFlags) {
        this.minHeight = minHeight;
        this.labelWidth = labelWidth;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.flags = flags;
        this.modifier = modifier;
        this.composerFlags = composerFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // OR-ing 1 sets the lowest bit, e.g. 6 becomes 7, before updateChangedFlags normalizes it.
        int c = RecomposeScopeImplKt.updateChangedFlags(composerFlags | 1);
        IndicatorKt.Indicator(minHeight, labelWidth, containerColor,
                contentColor, flags, modifier, composer, c);

        return Unit.INSTANCE;
    }
}
