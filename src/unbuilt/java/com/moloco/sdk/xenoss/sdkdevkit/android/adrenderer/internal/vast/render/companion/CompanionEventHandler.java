/*
 * Lets one Function1 class serve two callbacks for a CompanionAdController2, with the branch fixed
 * by the kind passed at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import androidx.compose.runtime.DisposableEffectScope;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.JalveRexResultHandler;

import kotlin.jvm.functions.Function1;

public final class CompanionEventHandler implements Function1 {
    public final CompanionAdController2 owner;
    public final int kind;

    public CompanionEventHandler(CompanionAdController2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 handles a render error; any other kind builds the dispose effect result.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if obj is not a RenderError; the result is whatever
                // StartCollecting.handle returns for this owner.
                return StartCollecting.handle(this.owner, ((RenderError)obj));
            default:
                {
                    DisposableEffectScope onDispose = (DisposableEffectScope)obj;
                    // Every call creates a new JalveRexResultHandler bound to the same owner.
                    return new JalveRexResultHandler(this.owner);
                }
        }
    }
}
