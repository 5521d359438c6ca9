/*
 * A DoubleFunction that calls one of two static Rgb functions with a stored Rgb instance and the
 * input value. A mode fixed at construction picks the function.
 */
package androidx.compose.ui.graphics.colorspace;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements DoubleFunction {
    public final int Wwwwwwwwwwww;
    public final Rgb Wwwwwwwwwww;


    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Rgb rgb, int mode) {
        this.Wwwwwwwwwwww = mode;
        this.Wwwwwwwwwww = rgb;
    }

    @Override
    public final double invoke(double value) {
        // Any mode other than 0 runs the default branch, so no value throws.
        switch (Wwwwwwwwwwww) {
            case 0:
                return Rgb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, value);
            default:
                return Rgb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, value);
        }
    }
}
