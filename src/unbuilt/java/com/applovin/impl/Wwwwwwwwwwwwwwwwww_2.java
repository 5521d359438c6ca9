/*
 * Carries an Object target plus an int into one of two static calls when run() is invoked.
 * Selector 0 casts the target to i2_2.b_2, and any other value casts it to n2_2.
 */
package com.applovin.impl;

public final class Wwwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects the action performed by run()
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final int Wwwwwwwwwww;

    /**
     * The int argument is stored as is and passed unchanged to whichever static method run()
     * picks; note that it goes into Wwwwwwwwwww while the target goes into Wwwwwwwwww.
     */
    public Wwwwwwwwwwwwwwwwww_2(Object target, int index, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwww = target;
        this.Wwwwwwwwwww = index;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                i2_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((i2_2.b_2) this.Wwwwwwwwww, this.Wwwwwwwwwww);
                return;
            default:
                n2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((n2_2) this.Wwwwwwwwww, this.Wwwwwwwwwww);
                return;
        }
    }
}
