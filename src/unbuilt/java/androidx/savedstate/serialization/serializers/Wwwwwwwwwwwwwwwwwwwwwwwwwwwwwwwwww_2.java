/*
 * Adapts the static SparseArraySurrogate factory call to Function0, returning its result on every
 * invoke.
 */
package androidx.savedstate.serialization.serializers;

import kotlin.jvm.functions.Function0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function0 {

    @Override
    public final Object invoke() {
        return SparseArraySerializer.SparseArraySurrogate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
