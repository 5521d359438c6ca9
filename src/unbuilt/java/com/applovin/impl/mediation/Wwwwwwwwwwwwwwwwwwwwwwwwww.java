/*
 * Captures an owner, adapter response parameters and an Activity, then on run passes all three, in
 * that order, to one of four static methods on h_2 selected by the id.
 */
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

// Runs one of several handlers, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {

    public final Activity Wwwwwwwww;
    public final int Wwwwwwwwwwww;
    public final h_2 Wwwwwwwwwww;
    public final MaxAdapterResponseParameters Wwwwwwwwww;

    /**
     * The fields are typed, so run does no casts and an argument of the wrong type fails at
     * compile time.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwww(h_2 owner, MaxAdapterResponseParameters parameters, Activity activity, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = owner;
        this.Wwwwwwwwww = parameters;
        this.Wwwwwwwww = activity;
    }

    @Override
    public final void run() {
        // Ids 0, 1 and 2 have dedicated calls; 3 or any other unlisted id goes to the default one.
        switch (this.Wwwwwwwwwwww) {
            default: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                break;
            }
            case 2: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                break;
            }
            case 1: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                break;
            }
            case 0: {
                h_2.Wwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
            }
        }
    }
}
