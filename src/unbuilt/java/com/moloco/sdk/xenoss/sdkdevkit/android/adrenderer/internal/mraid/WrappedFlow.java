/*
 * Adapts an upstream flow by wrapping each downstream collector in a collector chosen by the mode
 * given at construction, so one class serves several transformations. Collecting subscribes that
 * wrapper to upstream. What happens to each value is decided by the wrapper's own class.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PositiveValueCollector;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.UnwrappingCollector;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.BooleanFlagCollector;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.UIntMappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt__BuildersKt$asFlow$$inlined$unsafeFlow$3;

public final class WrappedFlow implements Flow {
    public final Flow upstream;
    /**
     * Set at construction: the values 0 to 6 each pick a named collector, and any other value
     * takes the default branch.
     */
    public final int mode;

    public WrappedFlow(Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The mode selects which collector wraps the downstream collector.
        switch (mode) {
            case 0:
                // Mode 0 is the mode MraidStateStore uses to build its state flow.
                FilteringFlowCollector filtering = new FilteringFlowCollector(collector);
                Object result = upstream.collect(filtering, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends along with
                // upstream. A finished result is reported as Unit because the flow returns no
                // value of its own.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                // Modes 1 to 6 differ from mode 0 only in the collector class that wraps the
                // downstream collector.
                PositiveValueCollector positive = new PositiveValueCollector(collector);
                result = upstream.collect(positive, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 2:
                BooleanFlagCollector boolean_ = new BooleanFlagCollector(collector);
                result = upstream.collect(boolean_, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 3:
                UIntMappingCollector uint = new UIntMappingCollector(collector);
                result = upstream.collect(uint, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 4:
                UnwrappingCollector unwrapping = new UnwrappingCollector(collector);
                result = upstream.collect(unwrapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 5:
                io.flutter.plugins.sharedpreferences.Wwwwwwwwwwwwwwwwwww value = new io.flutter.plugins.sharedpreferences.Wwwwwwwwwwwwwwwwwww(collector);
                result = upstream.collect(value, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 6:
                io.ktor.client.plugins.sse.Wwwwwwwwwwwwwwwwwwwwwwwww event = new io.ktor.client.plugins.sse.Wwwwwwwwwwwwwwwwwwwwwwwww(collector);
                result = upstream.collect(event, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                // The default branch requires upstream to be the flow type it is cast to below,
                // and any other upstream throws ClassCastException when collected.
                io.ktor.serialization.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 serialization = new io.ktor.serialization.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(collector);
                result = ((FlowKt__BuildersKt$asFlow$$inlined$unsafeFlow$3) upstream).collect(serialization, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
