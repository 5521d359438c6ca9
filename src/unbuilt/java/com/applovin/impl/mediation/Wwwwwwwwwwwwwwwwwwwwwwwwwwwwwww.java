/*
 * Defers one of two seven-argument load calls on MediationServiceImpl. The constructor used fixes
 * the id, and three Object fields hold different types depending on which constructor set them.
 * Run casts those fields back according to the id. The service, owner, Activity and target have
 * typed fields shared by both forms.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.c3_2;
import com.applovin.impl.y2_2;

// Runs one of two load paths, selected by the constructor used.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {

    public final Activity Wwwwwwwww;
    public final com.applovin.impl.mediation.ads.a_2.a_3 Wwwwwwww;
    public final h_2 Wwwwwwwwww;
    /**
     * Holds the Lifecycle for id 1 or the y2_2 for id 0.
     */
    public final Object Wwwww;
    public final int Wwwwwwwwwwww;
    /**
     * Holds the c3_2 for id 1 or the String for id 0.
     */
    public final Object Wwwwwww;
    /**
     * Holds the ViewGroup for id 1 or the MaxAdapterParametersImpl for id 0.
     */
    public final Object Wwwwww;
    public final MediationServiceImpl Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MediationServiceImpl service, c3_2 value, h_2 owner, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 target) {
        // This form passes the c3_2, owner, ViewGroup and Lifecycle to the method reached by case
        // 1.
        this.Wwwwwwwwwwww = 1;
        this.Wwwwwwwwwww = service;
        this.Wwwwwww = value;
        this.Wwwwwwwwww = owner;
        this.Wwwwww = viewGroup;
        this.Wwwww = lifecycle;
        this.Wwwwwwwww = activity;
        this.Wwwwwwww = target;
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MediationServiceImpl service, h_2 owner, String text, MaxAdapterParametersImpl parameters, y2_2 value, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 target) {
        // Id 0 has no case in run, so objects built by this constructor always reach the default
        // branch.
        this.Wwwwwwwwwwww = 0;
        this.Wwwwwwwwwww = service;
        this.Wwwwwwwwww = owner;
        this.Wwwwwww = text;
        this.Wwwwww = parameters;
        this.Wwwww = value;
        this.Wwwwwwwww = activity;
        this.Wwwwwwww = target;
    }

    @Override
    public final void run() {
        // The constructors set the id only to 0 or 1, so these two branches cover every instance.
        // Each cast matches what the constructor with the same id stored, so neither cast throws.
        // A null value passes the cast unchanged.
        switch (this.Wwwwwwwwwwww) {
            default: {
                MediationServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, (String)this.Wwwwwww, (MaxAdapterParametersImpl)this.Wwwwww, (y2_2)this.Wwwww, this.Wwwwwwwww, this.Wwwwwwww);
                break;
            }
            case 1: {
                MediationServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (c3_2)this.Wwwwwww, this.Wwwwwwwwww, (ViewGroup)this.Wwwwww, (Lifecycle)this.Wwwww, this.Wwwwwwwww, this.Wwwwwwww);
            }
        }
    }
}
