/*
 * Copies each Boolean collected from an upstream flow into a MutableStateFlow, so the state flow
 * always holds the latest value seen. The mode field picks a branch in emit, but both branches do
 * the same work.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BooleanFlowCollector implements FlowCollector {
    public final int mode;
    public final MutableStateFlow flow;

    public BooleanFlowCollector(MutableStateFlow flow, int mode) {
        this.mode = mode;
        this.flow = flow;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // The cast rejects non-Boolean values, and unboxing throws NullPointerException on
                // null before the state flow changes.
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.flow.setValue(bool);
                return Unit.INSTANCE;
            default:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                this.flow.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}
