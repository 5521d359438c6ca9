/*
 * Stores an owner and two extra values, then on run hands all three to one of four static methods
 * picked by the integer id. Each value is cast to that method's parameter type, so the objects
 * supplied must fit the id chosen.
 */
package com.applovin.impl.mediation;

import android.os.Bundle;

import com.applovin.impl.y2_2;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapter;

// Runs one of several handlers, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwwwww implements Runnable {

    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwww;

    /**
     * Here the id comes second, between the owner and the two values. The first value becomes the
     * second argument of the call and the second value the third.
     */
    public Wwwwwwwwwwwwwwwwwwwwwww(Object owner, int n, Object first, Object second) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = owner;
        this.Wwwwwwwwww = first;
        this.Wwwwwwwww = second;
    }

    @Override
    public final void run() {
        // Ids 0, 1 and 2 have their own calls. Any other id runs the default, which reads the
        // values as a y2_2 and a Runnable and the owner as an h_2.
        switch (this.Wwwwwwwwwwww) {
            default: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((h_2)this.Wwwwwwwwwww, (y2_2)this.Wwwwwwwwww, (Runnable)this.Wwwwwwwww);
                break;
            }
            case 2: {
                h_2.Wwwwwwwwwwwwwwwwwwwww((h_2)this.Wwwwwwwwwww, (String)this.Wwwwwwwwww, (Runnable)this.Wwwwwwwww);
                break;
            }
            case 1: {
                h_2.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((h_2.c_2)this.Wwwwwwwwwww, (MaxAdapter.InitializationStatus)this.Wwwwwwwwww, (String)this.Wwwwwwwww);
                break;
            }
            case 0: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((h_2.b_2)this.Wwwwwwwwwww, (MaxError)this.Wwwwwwwwww, (Bundle)this.Wwwwwwwww);
            }
        }
    }
}
