/*
 * Adapts one of three kinds of source flow to a plain Flow, choosing the path by the kind fixed at
 * construction. Each collect call wraps the caller's collector in a per-kind collector and hands
 * it to the source's own collect, so values run from the source through the wrapper to the caller.
 * The kind must match the source's runtime type, because each branch casts the source and a
 * mismatch throws ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.StateCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt__BuildersKt$asFlow$$inlined$unsafeFlow$3;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowRouter implements Flow {

    /**
     * 0 selects the SharedFlow path, 1 the StateFlow path, and any other value the default path.
     */
    public final int kind;
    public final Flow source;

    public FlowRouter(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SharedCollector sharedCollector = new SharedCollector(flowCollector);
                Object result = ((SharedFlow) this.source).collect(sharedCollector, continuation);
                // Passes the suspended marker up so the caller suspends; any completed result is
                // reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                StateCollector stateCollector = new StateCollector(flowCollector);
                Object result2 = ((StateFlow) this.source).collect(stateCollector, continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            default:
                io.ktor.serialization.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 unsafeCollector = new io.ktor.serialization.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(flowCollector);
                Object result3 = ((FlowKt__BuildersKt$asFlow$$inlined$unsafeFlow$3) this.source).collect(unsafeCollector, continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
        }
    }
}
