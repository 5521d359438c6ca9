/*
 * Defers one of nine static calls on h_2.b_2, each given the same owner and Bundle, with the
 * integer id choosing the call. All branches share one signature, so no casts are needed and the
 * id only changes which method receives the pair.
 */
package com.applovin.impl.mediation;

import android.os.Bundle;

// Runs one of several handlers, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwwwwww implements Runnable {

    public final Bundle Wwwwwwwwww;
    public final int Wwwwwwwwwwww;
    public final h_2.b_2 Wwwwwwwwwww;

    /**
     * The field keeps the same Bundle reference, so changes made to that Bundle before run are
     * visible to the handler.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwww(h_2.b_2 owner, Bundle bundle, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = owner;
        this.Wwwwwwwwww = bundle;
    }

    @Override
    public final void run() {
        // Ids 0 through 8 map one-to-one to methods. An id of 9 or more, or any negative id, runs
        // the default method, which makes ten possible targets.
        switch (this.Wwwwwwwwwwww) {
            default: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            }
            case 8: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            }
            case 7: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            }
            case 6: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            }
            case 5: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            }
            case 4: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            }
            case 3: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            }
            case 2: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            }
            case 1: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            }
            case 0: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
            }
        }
    }
}
