/*
 * Runs one of three static e1_2 methods on the held e1_2 instance, chosen by selector: 0, 1, or
 * any other value.
 */
package com.applovin.impl;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects the action performed by run()
    public final int Wwwwwwwwwwww;
    public final e1_2 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(e1_2 target, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                e1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 1:
                e1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            // Reached for 2 and for every selector other than 0 or 1.
            default:
                e1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
