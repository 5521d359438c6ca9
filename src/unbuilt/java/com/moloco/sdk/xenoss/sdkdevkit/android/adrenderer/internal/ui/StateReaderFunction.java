/*
 * Wraps a State in a no-argument callback whose invoke reads it through one of two helpers, chosen
 * by the kind code.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class StateReaderFunction implements Function0 {
    public final int kind;
    public final State state;

    public StateReaderFunction(State state, int c) {
        this.kind = c;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 collects the state; any other code, e.g. 1, reads visibility.
        if (kind == 0)
            return CollectStateEffect.collectState(state);
        else
            return VisibilityStateReader.readVisibility(state);
    }
}
