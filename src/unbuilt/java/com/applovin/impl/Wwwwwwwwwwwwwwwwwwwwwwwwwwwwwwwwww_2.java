/*
 * Lets one class stand in for seven separate Runnables: run() passes the stored a2_2 instance to
 * the static a2_2 helper picked by the index, and because both fields are final, an instance
 * always makes the same call.
 */
package com.applovin.impl;

// Invokes one of several a2_2 helpers on the held instance, selected by the action index.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    public final int Wwwwwwwwwwww;
    public final a2_2 Wwwwwwwwwww;

    /**
     * Stores the instance without a null check, so a null reaches the chosen helper only when
     * run() executes.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(a2_2 target, int action) {
        this.Wwwwwwwwwwww = action;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                a2_2.Wwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 1:
                a2_2.Wwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 2:
                a2_2.Wwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 3:
                a2_2.Wwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 4:
                a2_2.Wwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            case 5:
                a2_2.Wwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            // Index 6, and any value outside 0 to 5, calls this helper.
            default:
                a2_2.Wwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
