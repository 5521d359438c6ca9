/*
 * A DoubleFunction that applies one of two static Rgb functions to its input, using a stored gamma
 * as the first argument. A mode value fixed at construction picks which of the two functions runs.
 */
package androidx.compose.ui.graphics.colorspace;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements DoubleFunction {
    public final int Wwwwwwwwwwww;
    public final double Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(double gamma, int mode) {
        this.Wwwwwwwwwwww = mode;
        this.Wwwwwwwwwww = gamma;
    }

    @Override
    public final double invoke(double value) {
        // Only mode 0 picks the first function; any other value, negatives included, falls to the
        // default, so an unexpected mode never throws.
        switch (Wwwwwwwwwwww) {
            case 0:
                return Rgb.Wwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, value);
            default:
                return Rgb.Wwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, value);
        }
    }
}
