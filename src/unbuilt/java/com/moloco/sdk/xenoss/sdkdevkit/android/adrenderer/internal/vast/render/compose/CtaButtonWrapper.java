/*
 * Restart lambda that recomposes VastCTA with the modifier, label, tint, click handler and changed
 * flags captured from an earlier call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CtaButtonWrapper implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final long tint;
    public final Function0 onClick;
    public final int changedFlags;

    public CtaButtonWrapper(Modifier modifier, String str, long j, Function0 function0, int i) {
        this.modifier = modifier;
        this.label = str;
        this.tint = j;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 1 on the stored flags and normalizes them through updateChangedFlags before
        // calling VastCTA again.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VastCtaKt.VastCTA(this.modifier, this.label,
        this.tint,
        this.onClick, composer, i);
        return Unit.INSTANCE;
    }
}
