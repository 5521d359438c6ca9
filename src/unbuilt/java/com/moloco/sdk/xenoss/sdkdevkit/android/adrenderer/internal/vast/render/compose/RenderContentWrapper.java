/*
 * Restart lambda that recomposes AdRenderContent.render with the fullscreen flag, render state,
 * modifier, tint and changed flags captured from an earlier call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderContentWrapper implements Function2 {
    public final boolean isFullscreen;
    public final RenderState state;
    public final Modifier modifier;
    public final long tint;
    public final int changedFlags;

    public RenderContentWrapper(boolean z, RenderState renderState, Modifier modifier, long j, int i) {
        this.isFullscreen = z;
        this.state = renderState;
        this.modifier = modifier;
        this.tint = j;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the stored flags and the result is normalized by updateChangedFlags
        // before render runs again.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AdRenderContent.render(this.isFullscreen,
            this.state,
            this.modifier,
        this.tint, 
        composer, i);
        return Unit.INSTANCE;
    }
}
