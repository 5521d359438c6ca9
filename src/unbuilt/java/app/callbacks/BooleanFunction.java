/*
 * Adapts a one-argument Kotlin function to a Ge call: the argument is unboxed to a boolean and
 * passed with the stored source to Ge.a when mode is 0, otherwise to Ge.b.
 */
package app.callbacks;

import com.inmobi.media.Ge;

import kotlin.jvm.functions.Function1;

public final class BooleanFunction implements Function1 {
    public final Ge source;
    public final int mode;

    public BooleanFunction(Ge source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object arg) {
        // A null argument fails here with a NullPointerException on unboxing.
        boolean value = (Boolean) arg;
        switch (mode) {
            case 0:
                return Ge.a(source, value);
            default:
                return Ge.b(source, value);
        }
    }
}
