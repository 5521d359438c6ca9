/*
 * Holds an owner, a ViewGroup, a Lifecycle and an Activity, and forwards all four, in that order,
 * to one of two static methods on h_2 when run.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

// Runs one of several handlers, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    public final Activity Wwwwwwww;
    public final ViewGroup Wwwwwwwwww;
    public final Lifecycle Wwwwwwwww;
    public final int Wwwwwwwwwwww;
    public final h_2 Wwwwwwwwwww;

    /**
     * The parameter order differs from the field declaration order, but each value lands in its
     * own typed field, so run needs no casts.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(h_2 owner, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = owner;
        this.Wwwwwwwwww = viewGroup;
        this.Wwwwwwwww = lifecycle;
        this.Wwwwwwww = activity;
    }

    @Override
    public final void run() {
        // Only id 0 selects its own method; any other id runs the default.
        switch (this.Wwwwwwwwwwww) {
            default: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww, this.Wwwwwwww);
                break;
            }
            case 0: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww, this.Wwwwwwww);
            }
        }
    }
}
