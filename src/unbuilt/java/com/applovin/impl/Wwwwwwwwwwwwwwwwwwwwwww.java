/*
 * Puts three static f4 calls behind one Runnable, choosing by selector: 0 and 1 pick fixed
 * methods, and any other value picks the third. The f4 target is set at construction and never
 * replaced.
 */
package com.applovin.impl;

public final class Wwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    // Selects the action performed by run()
    public final int Wwwwwwwwwwww;
    public final f4 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwww(f4 target, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                f4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 1:
                f4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            // Covers 2 and every value other than 0 and 1.
            default:
                f4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
