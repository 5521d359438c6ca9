/*
 * Adapts a stream result into a one-argument Kotlin function that forwards it to StreamProducer's
 * emit methods for the stored producer scope, with kind choosing which emit method runs.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

public final class EmitCallback
    implements Function1   {

    public final int kind;
    public final ProducerScope scope;

    public EmitCallback(ProducerScope producerScope, int i) {
        this.kind = i;
        this.scope = producerScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 emits a completion, any other kind a failure
        switch (kind) {
            case 0:
                StreamProducer.INSTANCE.emitComplete(this.scope, (Complete) obj);
                return Unit.INSTANCE;
            // Any kind other than 0 casts the argument to Failure, so a Complete passed with kind
            // 1 throws ClassCastException.
            default:
                StreamProducer.INSTANCE.emitFailure(this.scope, (Failure) obj);
                return Unit.INSTANCE;
        }
    }
}
