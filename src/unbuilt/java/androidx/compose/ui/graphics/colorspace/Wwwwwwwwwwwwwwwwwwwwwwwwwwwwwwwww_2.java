/*
 * A DoubleFunction that passes its input, together with stored TransferParameters, to one of four
 * static Rgb functions chosen by a mode fixed at construction.
 */
package androidx.compose.ui.graphics.colorspace;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements DoubleFunction {
    public final int Wwwwwwwwwwww;
    public final TransferParameters Wwwwwwwwwww;


    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(TransferParameters parameters, int mode) {
        this.Wwwwwwwwwwww = mode;
        this.Wwwwwwwwwww = parameters;
    }

    @Override
    public final double invoke(double value) {
        // Modes 0, 1 and 2 each pick their own function, and any other value falls to the default
        // case. For example, mode 7 runs the same function as mode 3.
        switch (Wwwwwwwwwwww) {
            case 0:
                return Rgb.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, value);
            case 1:
                return Rgb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, value);
            case 2:
                return Rgb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, value);
            default:
                return Rgb.Wwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, value);
        }
    }
}
