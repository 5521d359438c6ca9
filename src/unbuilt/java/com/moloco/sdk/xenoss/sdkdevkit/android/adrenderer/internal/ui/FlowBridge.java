/*
 * Adapts a source Flow: collecting it collects the source into a wrapper around the downstream
 * collector, with the wrapper type chosen by kind. Each collect call builds a new wrapper, so no
 * collector instance is shared between collections.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderCollector;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdCollector;

import io.flutter.plugins.sharedpreferences.PrefsCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowBridge implements Flow {
    // Selects which collector wraps the downstream collector in collect()
    public final int kind;
    public final Flow source;

    public FlowBridge(Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kind 0 uses FlowCollectorAdapter, 1 uses AdCollector and 2 uses RenderCollector. Any
        // other value, including a negative one, falls through to PrefsCollector.
        switch (this.kind) {
            case 0:
                Object objCollect = this.source.collect(new FlowCollectorAdapter(flowCollector), continuation);
                // Passes the COROUTINE_SUSPENDED marker up so the caller suspends. Any other
                // completion result is replaced by Unit, because collect yields no value.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = this.source.collect(new AdCollector(flowCollector), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            case 2:
                Object objCollect3 = this.source.collect(new RenderCollector(flowCollector), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            default:
                Object objCollect4 = this.source.collect(new PrefsCollector(flowCollector), continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : Unit.INSTANCE;
        }
    }
}
