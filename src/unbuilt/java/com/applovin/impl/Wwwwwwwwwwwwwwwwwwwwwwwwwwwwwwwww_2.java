/*
 * Defers a call that takes a target, a boolean and a long: index 0 calls the a2_2 helper, and any
 * other index calls the helper on com.applovin.impl.sdk.r, with the target cast to whichever class
 * owns that helper.
 */
package com.applovin.impl;

// Forwards a target, a flag and a long value to the helper selected by the action index.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwww;
    public final boolean Wwwwwwwwwww;
    public final long Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target, boolean flag, long value, int action) {
        this.Wwwwwwwwwwww = action;
        this.Wwwwwwwww = target;
        this.Wwwwwwwwwww = flag;
        this.Wwwwwwwwww = value;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                a2_2.Wwwwwwwwwwwwwwwwwww((a2_2) this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            // Nonzero indices, negative ones included, all take this branch.
            default:
                com.applovin.impl.sdk.r.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.applovin.impl.sdk.r) this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
        }
    }
}
