/*
 * A Flow that collects an upstream flow through one of two wrapping collectors, chosen by an
 * integer id, so each value passes through that wrapper before it reaches the caller's collector.
 */
package coil.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class Wwwwwwwwwwwwwwwwwwwwww_2 implements Flow {
    public final int Wwwwwwwwwwwww;
    public final Flow Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwww_2(Flow flow, int i) {
        this.Wwwwwwwwwwwww = i;
        this.Wwwwwwwwwwww = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The id picks which collector wraps the downstream one.
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                Object collect = this.Wwwwwwwwwwww.collect(new Wwwwwwwwwwwwwwwwwwwwwww_2(flowCollector), continuation);
                // If the upstream collect suspends, the suspension marker is returned so the
                // coroutine resumes later; otherwise completion is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            // Every id other than 0 uses the second wrapper.
            default:
                Object collect2 = this.Wwwwwwwwwwww.collect(new Wwwwwwwwwwwwwwwwww(flowCollector), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
