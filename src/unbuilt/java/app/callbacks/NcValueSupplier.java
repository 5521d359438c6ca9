/*
 * Supplies a value computed by one of five static Nc helpers on a stored Nc, picked by mode when
 * invoke is called.
 */
package app.callbacks;

import com.inmobi.media.Nc;

import kotlin.jvm.functions.Function0;

public final class NcValueSupplier implements Function0 {
    public final int mode;
    public final Nc source;

    public NcValueSupplier(Nc source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // 0 maps to c, 1 to e, 2 to b and 3 to a; 4, and any value outside 0 to 3, goes to Nc.d.
        switch (mode) {
            case 0:
                return Nc.c(source);
            case 1:
                return Nc.e(source);
            case 2:
                return Nc.b(source);
            case 3:
                return Nc.a(source);
            default:
                return Nc.d(source);
        }
    }
}
