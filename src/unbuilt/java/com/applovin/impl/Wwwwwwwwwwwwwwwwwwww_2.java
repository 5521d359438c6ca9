/*
 * Chooses among four static h0_2 methods, each receiving the same h0_2 instance, when run() is
 * called.
 */
package com.applovin.impl;

public final class Wwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects the action performed by run()
    public final int Wwwwwwwwwwww;
    public final h0_2 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwww_2(h0_2 target, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final void run() {
        // Cases 0 to 2 are matched exactly; 3 and every other value, negatives included, run the
        // last method, so an unexpected selector still runs that method instead of failing.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                h0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 1:
                h0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 2:
                h0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            default:
                h0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
