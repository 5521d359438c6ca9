/*
 * A Kotlin Function0 that returns U_2.c or U_2.b applied to the stored holder.
 */
package app.callbacks;

import com.inmobi.media.U_2;

import kotlin.jvm.functions.Function0;

public final class UInvoker implements Function0 {

    public final int kind;
    public final U_2 holder;

    public UInvoker(U_2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 calls c; every other value calls b.
        switch (kind) {
            case 0:
                return U_2.c(holder);
            default:
                return U_2.b(holder);
        }
    }

}
