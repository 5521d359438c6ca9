/*
 * Adapts a fullscreen ad event listener to a Kotlin no-argument function, so a stored callback can
 * forward one of two listener events, picked by the kind fixed at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.internal.publisher.FullscreenAdEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final FullscreenAdEventListener target;

    public ActionInvoker(FullscreenAdEventListener listener, int kind) {
        this.kind = kind;
        target = listener;
    }

    // Kind 0 reports a click, any other kind reports the skip button being shown
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                target.onClick();
                // Returning Unit meets the Function0 contract, whose Kotlin callers expect Unit
                // rather than null.
                return Unit.INSTANCE;
            default:
                target.onSkipButtonShown();
                return Unit.INSTANCE;
        }
    }
}
