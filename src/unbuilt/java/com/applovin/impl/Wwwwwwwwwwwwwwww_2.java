/*
 * Defers a call that takes the k_2 instance, sending it to k2_2 when the selector is 0 and to o8
 * otherwise.
 */
package com.applovin.impl;

public final class Wwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects the action performed by run()
    public final int Wwwwwwwwwwww;
    public final com.applovin.impl.sdk.k_2 Wwwwwwwwwww;

    /**
     * Unlike its neighbours, this constructor takes the selector first; swapping the arguments
     * does not compile, because an int and a k_2 are not interchangeable.
     */
    public Wwwwwwwwwwwwwwww_2(int selector, com.applovin.impl.sdk.k_2 sdk) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = sdk;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                k2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            default:
                o8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
