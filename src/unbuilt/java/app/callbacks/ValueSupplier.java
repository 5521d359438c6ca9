/*
 * Wraps an l1_2 as a Kotlin Function0, and invoke returns l1_2.d for kind 0, l1_2.e for kind 1 and
 * l1_2.a for every other kind.
 */
package app.callbacks;

import com.inmobi.media.l1_2;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;

    public final l1_2 owner;

    /**
     * The parameter named callback is stored as owner and is the sole argument in each of the
     * three calls.
     */
    public ValueSupplier(l1_2 callback, int kind) {
        this.kind = kind;

        this.owner = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return l1_2.d(owner);
            case 1:
                return l1_2.e(owner);
            default:
                return l1_2.a(owner);
        }
    }
}
