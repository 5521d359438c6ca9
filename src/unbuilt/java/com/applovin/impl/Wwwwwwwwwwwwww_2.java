/*
 * Maps eleven selector values onto eleven different static l4 methods, each taking the same l4
 * instance, so one class can serve as a Runnable for any of them. Nothing is read or changed here
 * beyond that one call.
 */
package com.applovin.impl;

public final class Wwwwwwwwwwwwww_2 implements Runnable {
    // Selects the action performed by run()
    public final int Wwwwwwwwwwww;
    public final l4 Wwwwwwwwwww;

    /**
     * The selector is stored as given; values 0 to 9 pick an explicit case, while 10 or any
     * out-of-range value, such as -1 or 42, runs the default method.
     */
    public Wwwwwwwwwwwwww_2(l4 target, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                l4.Wwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 1:
                l4.Wwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 2:
                l4.Wwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 3:
                l4.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 4:
                l4.Wwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 5:
                l4.Wwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 6:
                l4.Wwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 7:
                l4.Wwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 8:
                l4.Wwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 9:
                l4.Wwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            // Reached for 10 and for every value outside 0 to 9, for example selector 42.
            default:
                l4.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
