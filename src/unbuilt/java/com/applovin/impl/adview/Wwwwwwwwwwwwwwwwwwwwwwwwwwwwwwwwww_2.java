/*
 * Defers one of six static calls on a_2, each taking the stored owner as its sole argument, chosen
 * by the integer given at construction.
 */
package com.applovin.impl.adview;

// Runs one of several handlers, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    public final int Wwwwwwwwwwww;
    public final a_2 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(a_2 owner, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = owner;
    }

    @Override
    public final void run() {
        // Ids 0 through 4 each map to their own method. Any id outside that range, for example 5
        // or -1, falls to the default method. Case 0 sits last, so the missing break cannot fall
        // through into another call.
        switch (this.Wwwwwwwwwwww) {
            default: {
                a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                break;
            }
            case 4: {
                a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                break;
            }
            case 3: {
                a_2.Wwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                break;
            }
            case 2: {
                a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                break;
            }
            case 1: {
                a_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                break;
            }
            case 0: {
                a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            }
        }
    }
}
