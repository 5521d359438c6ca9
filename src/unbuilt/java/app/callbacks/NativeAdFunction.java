/*
 * Lets one class stand in for eight Kotlin callbacks that take an InMobiNative. The stored mode
 * picks which static Jc helper receives the stored Jc and the ad, and invoke returns that helper's
 * result.
 */
package app.callbacks;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Jc;

import kotlin.jvm.functions.Function1;

/**
 * Function forwarding a native ad object to one of several Jc handlers by mode.
 */
public final class NativeAdFunction implements Function1 {
    public final Jc source;
    public final int mode;

    public NativeAdFunction(Jc source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object arg) {
        // The cast runs before the switch, so an argument that is not an InMobiNative fails in
        // every mode.
        InMobiNative ad = (InMobiNative) arg;
        // Modes 0 through 6 map to g, b, d, e, h, f and c in that order, and any other value, for
        // example 7 or -1, reaches Jc.a.
        switch (mode) {
            case 0:
                return Jc.g(source, ad);
            case 1:
                return Jc.b(source, ad);
            case 2:
                return Jc.d(source, ad);
            case 3:
                return Jc.e(source, ad);
            case 4:
                return Jc.h(source, ad);
            case 5:
                return Jc.f(source, ad);
            case 6:
                return Jc.c(source, ad);
            default:
                return Jc.a(source, ad);
        }
    }
}
