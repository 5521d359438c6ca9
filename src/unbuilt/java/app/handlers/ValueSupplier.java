/*
 * Supplies qi.a(key) when mode is 0, or qi.b(key) otherwise, computing it again on each get call.
 */
package app.handlers;

import yads.i53;
import yads.qi;

public final class ValueSupplier implements i53 {
    public final int mode;
    public final int key;

    /**
     * The key comes first and the mode second, the reverse of the field order.
     */
    public ValueSupplier(int i, int i2) {
        this.mode = i2;
        this.key = i;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return qi.a(this.key);
            default:
                return qi.b(this.key);
        }
    }
}
