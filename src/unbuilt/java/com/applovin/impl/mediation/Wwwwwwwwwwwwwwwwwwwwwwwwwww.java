/*
 * Calls one of three static methods on h_2 with a stored owner and Activity, with the integer id
 * picking which.
 */
package com.applovin.impl.mediation;

import android.app.Activity;

// Runs one of several handlers, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {

    public final Activity Wwwwwwwwww;
    public final int Wwwwwwwwwwww;
    public final h_2 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwww(h_2 owner, Activity activity, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = owner;
        this.Wwwwwwwwww = activity;
    }

    @Override
    public final void run() {
        // Ids 0 and 1 each have a case; every other value, for example 2 or -1, runs the default
        // call.
        switch (this.Wwwwwwwwwwww) {
            default: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            }
            case 1: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            }
            case 0: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
            }
        }
    }
}
