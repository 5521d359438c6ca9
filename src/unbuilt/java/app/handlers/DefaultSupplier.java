/*
 * Supplies pe0.a() when mode is 0, or a fresh de0 on every get call for any other mode.
 */
package app.handlers;

import yads.de0;
import yads.i53;
import yads.pe0;

public final class DefaultSupplier implements i53 {
    public final int mode;

    public DefaultSupplier(int i) {
        this.mode = i;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return pe0.a();
            default:
                return new de0();
        }
    }
}
