/*
 * Lets an ea instance be queried lazily through Kotlin's Function0; kind 0 calls the one-argument
 * ea.a, and every other kind calls the two-argument ea.a with the fixed string
 * "IncompleteLogFinalizer".
 */
package app.callbacks;

import com.inmobi.media.ea;

import kotlin.jvm.functions.Function0;

public final class LogFinalizerSupplier implements Function0 {
    public final int kind;

    public final ea owner;

    public LogFinalizerSupplier(ea owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ea.a(owner);
            default:
                return ea.a(owner, "IncompleteLogFinalizer");
        }
    }
}
