/*
 * Holds four arguments as plain objects so a later run can call one of five static methods with
 * them, with the integer choosing which. The first object always goes in as the first argument,
 * and the others follow in constructor order. Each is cast back to the type the chosen method
 * declares, so the types checked at compile time are lost and are only checked when run executes.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.impl.c3_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

// Runs one of several handlers, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwww implements Runnable {

    /**
     * Branch selector. The four objects passed with it must match that branch's parameter types.
     */
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwww;
    public final Object Wwwwwwwwww;
    public final Object Wwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwww(Object first, Object second, Object third, Object fourth, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = first;
        this.Wwwwwwwwww = second;
        this.Wwwwwwwww = third;
        this.Wwwwwwww = fourth;
    }

    @Override
    public final void run() {
        // Each cast throws ClassCastException when a stored object has another type. For example,
        // a caller building id 2 must pass a MediationServiceImpl, a c3_2, a Long and a
        // MaxAdListener, in that order. Ids above 3 or below 0 fall to the default call, which
        // wants an h_2, response parameters, a MaxAdFormat and an Activity.
        switch (this.Wwwwwwwwwwww) {
            default: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww((h_2)this.Wwwwwwwwwww, (MaxAdapterResponseParameters)this.Wwwwwwwwww, (MaxAdFormat)this.Wwwwwwwww, (Activity)this.Wwwwwwww);
                break;
            }
            case 3: {
                h_2.Wwwwwwwwwwwwwwwwwwwwww((h_2)this.Wwwwwwwwwww, (MaxAdapter.OnCompletionListener)this.Wwwwwwwwww, (MaxAdapterInitializationParameters)this.Wwwwwwwww, (Activity)this.Wwwwwwww);
                break;
            }
            case 2: {
                MediationServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediationServiceImpl)this.Wwwwwwwwwww, (c3_2)this.Wwwwwwwwww, (Long)this.Wwwwwwwww, (MaxAdListener)this.Wwwwwwww);
                break;
            }
            case 1: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwww((h_2.b_2)this.Wwwwwwwwwww, (Runnable)this.Wwwwwwwwww, (MaxAdListener)this.Wwwwwwwww, (String)this.Wwwwwwww);
                break;
            }
            case 0: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwww((h_2.b_2)this.Wwwwwwwwwww, (c3_2)this.Wwwwwwwwww, (MaxReward)this.Wwwwwwwww, (Bundle)this.Wwwwwwww);
            }
        }
    }
}
