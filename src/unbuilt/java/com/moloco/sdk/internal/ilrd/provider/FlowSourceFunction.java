/*
 * Acts as a no-argument Kotlin function that, on each invoke, passes one of the owner's two flows
 * to a FlowKt function and returns the result, with an integer fixed at construction choosing
 * which flow.
 */
package com.moloco.sdk.internal.ilrd.provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

public final class FlowSourceFunction implements Function0 {
    public final int selector;
    /**
     * The owner's flow fields are read at each invoke, not captured here.
     */
    public final MaxRevenueProvider owner;

    public FlowSourceFunction(MaxRevenueProvider owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Selector 0 wraps stateFlow; any other value, not only 1, wraps sharedFlow.
        switch (selector) {
            case 0:
                return FlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(owner.stateFlow);
            default:
                return FlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(owner.sharedFlow);
        }
    }
}
