/*
 * Task that calls one of two no-argument methods on a held target, picked by the mode fixed at
 * construction: mode 0 selects one, and every other mode value, negatives included, selects the
 * other.
 */
package com.airbnb.lottie;

public final class Wwwwwwwwwwwwww implements Wwwwwwwwwwww_2 {

    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final Wwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwww(Wwwwwwwwwww_2 target, int mode) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = target;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwww();
                break;
            default:
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww();
                break;
        }
    }

}
