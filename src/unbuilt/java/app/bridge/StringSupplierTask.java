/*
 * Wraps a Kotlin no-argument function so it serves both as a zb and as a result provider. a hands
 * the function to u6.a, while get invokes it and casts the result to String.
 */
package app.bridge;

import io.privonor.core.net.u6;
import io.privonor.core.net.zb;

import kotlin.jvm.functions.Function0;

public final class StringSupplierTask implements zb, provider.ResultProvider {
    public final int type;
    public final Function0 supplier;

    public StringSupplierTask(Function0 supplier, int type) {
        this.type = type;
        this.supplier = supplier;
    }

    @Override
    public void a() {
        u6.a(supplier);
    }

    @Override
    public Object get() {
        switch (type) {
            case 1:
                // A non-String result fails this cast with ClassCastException, while null passes
                // through unchanged.
                return (String) supplier.invoke();
            default:
                return (String) supplier.invoke();
        }
    }
}
