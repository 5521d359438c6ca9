/*
 * Holds a page state whose value is itself a StateFlow, and exposes it as one StateFlow shared in
 * the given scope. pageState wraps an inner StateFlow built from the scope and the integer
 * argument. pageStateFlow is built from a flow made by a PageStateEmitter bound to this holder,
 * and is seeded with the inner flow's current value so readers have a value before any emission.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PageStateHolder {
    public final CoroutineScope scope;
    public final MutableStateFlow pageState;
    public final StateFlow pageStateFlow;

    public PageStateHolder(CoroutineScope scope, int i) {
        this.scope = scope;
        // Assigned before pageStateFlow because the seed value below reads it, and the emitter
        // gets this holder while construction is still under way.
        pageState = StateFlowKt.MutableStateFlow(StateFlowFactory.create(i,
                scope, null));
        // Shared in the scope, starting from the current value of the inner flow
        pageStateFlow = FlowKt.stateIn(FlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwww(new PageStateEmitter(this, null)),
                scope,
                SharingStarted.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(SharingStarted.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                ((StateFlow) pageState.getValue()).getValue());
    }
}
