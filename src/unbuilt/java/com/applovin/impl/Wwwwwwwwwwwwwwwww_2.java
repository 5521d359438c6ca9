/*
 * Runs one of two static j4 methods on the held j4 instance: selector 0 picks the first, and every
 * other value picks the second.
 */
package com.applovin.impl;

public final class Wwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects the action performed by run()
    public final int Wwwwwwwwwwww;
    public final j4 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwww_2(j4 target, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                j4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            // Any value but 0, negatives included, lands here.
            default:
                j4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
