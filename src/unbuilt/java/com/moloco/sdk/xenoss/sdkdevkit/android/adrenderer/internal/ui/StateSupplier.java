package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Reads a value from the given {@link State}; the selector picks which reader is used.
 */
public final class StateSupplier implements Function0 {
    /**
     * Only 0 is special: every other selector value falls through to the WaitContinuation reader,
     * so a new reader needs its own case here.
     */
    public final int selector;
    public final State state;

    public StateSupplier(State state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The switch lets one class serve as several State-reading lambdas, which avoids a class
        // per reader.
        switch (selector) {
            case 0: return GoNextButtonSupport.StateReader.read(state);
            default:
                return WaitContinuation.read(state);
        }
    }
}
