/*
 * Builds read-only views of a LevelPlayImpressionProvider's two flows, and the provider wraps each
 * instance in LazyKt.lazy so each view is built once, on first access.
 */
package com.moloco.sdk.internal.ilrd.provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

public final class FlowSupplier implements Function0 {
    public final int type;
    public final LevelPlayImpressionProvider provider;

    public FlowSupplier(LevelPlayImpressionProvider instance, int type) {
        this.type = type;
        this.provider = instance;
    }

    // Type 0 exposes the state flow, any other type the impression flow
    @Override
    public final Object invoke() {
        // The flow fields are read only when invoke runs, so they only need to be assigned before
        // the first getState() or getImpressions() call, not before construction.
        switch (this.type) {
            case 0:
                return FlowKt.asStateFlow(this.provider.stateFlow);
            default:
                return FlowKt.asSharedFlow(this.provider.sharedFlow);
        }
    }
}
