/*
 * Supplies a value computed from the stored Context by one of four pn0 functions, with the mode
 * chosen at construction deciding which. Nothing is cached, so each get call computes the value
 * again.
 */
package app.handlers;

import android.content.Context;

import yads.i53;
import yads.pn0;

public final class ContextSupplier implements i53 {
    public final int mode;
    public final Context context;

    public ContextSupplier(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // yads.i53
    public final Object get() {
        // Modes 0, 1 and 2 map to a, b and c; any other value uses d.
        switch (this.mode) {
            case 0:
                return pn0.a(this.context);
            case 1:
                return pn0.b(this.context);
            case 2:
                return pn0.c(this.context);
            default:
                return pn0.d(this.context);
        }
    }
}
