/*
 * Wraps a Gc instance as a no-argument Kotlin function whose invoke returns the result of one of
 * two static Gc helpers.
 */
package app.callbacks;

import com.inmobi.media.Gc;

import kotlin.jvm.functions.Function0;

/**
 * Function for Gc: mode 0 → Gc.b, otherwise → Gc.a.
 */
public final class GcFunction implements Function0 {
    public final Gc source;
    public final int mode;

    public GcFunction(Gc source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // Only mode 0 is special; negative or large values all fall through to Gc.a.
        switch (mode) {
            case 0:
                return Gc.b(source);
            default:
                return Gc.a(source);
        }
    }
}
