/*
 * Runs one of three static methods on f4 with the stored instance, chosen by the index: 0, 1, or
 * any other value.
 */
package com.applovin.impl;

public final class Wwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwwww;
    public final f4 Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwww_2(f4 f, int i) {
        this.Wwwwwwwwwwwww = i;
        // A null instance is passed on unchanged, since run() adds no check.
        this.Wwwwwwwwwwww = f;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                f4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww);
                return;
            case 1:
                f4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww);
                return;
            default:
                f4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww);
                return;
        }
    }
}
