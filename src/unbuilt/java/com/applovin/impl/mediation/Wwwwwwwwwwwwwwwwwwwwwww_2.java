/*
 * Stores a target, a task index and two arguments as Object, then casts them inside run() to the
 * types the chosen case expects. The call site has to pair the index with matching argument types,
 * because a mismatch only shows up as a ClassCastException when the task executes.
 */
package com.applovin.impl.mediation;

import android.os.Bundle;

import com.applovin.impl.y2_2;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapter;

// Runs one of several adapter callbacks; the index given at construction selects which.
public final class Wwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;

    /**
     * The index is the second parameter, between the target and the two arguments.
     */
    public Wwwwwwwwwwwwwwwwwwwwwww_2(final Object target, final int taskType, final Object arg1, final Object arg2) {
        this.Wwwwwwwwwwwww = taskType;
        this.Wwwwwwwwwwww = target;
        this.Wwwwwwwwwww = arg1;
        this.Wwwwwwwwww = arg2;
    }

    @Override
    public void run() {
        switch (Wwwwwwwwwwwww) {
            case 0: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((h_2.b_2) Wwwwwwwwwwww, (MaxError) Wwwwwwwwwww, (Bundle) Wwwwwwwwww);
                break;
            }

            case 1: {
                h_2.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((h_2.c_2) Wwwwwwwwwwww, (MaxAdapter.InitializationStatus) Wwwwwwwwwww, (String) Wwwwwwwwww);
                break;
            }

            case 2: {
                h_2.Wwwwwwwwwwwwwwwwwwwww((h_2) Wwwwwwwwwwww, (String) Wwwwwwwwwww, (Runnable) Wwwwwwwwww);
                break;
            }

            // Indices outside 0 to 2 all reach this case, and the arguments are cast to y2_2 and
            // Runnable before they are forwarded.
            default: {
                final y2_2 boundRequest = (y2_2) Wwwwwwwwwww;
                final Runnable killedAction = (Runnable) Wwwwwwwwww;
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((h_2) Wwwwwwwwwwww, boundRequest, killedAction);
                break;
            }
        }
    }
}
