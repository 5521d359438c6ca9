/*
 * Every constructor argument is stored as Object and cast only when run() executes, so a task
 * index paired with arguments of the wrong types is not caught at construction. The mismatch fails
 * with ClassCastException on whatever thread runs the task. Each case passes the stored values to
 * one static method in the same order: target, then the first, second and third arguments.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.impl.c3;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

// Runs one of several mediation callbacks; the index given at construction selects which.
public final class Wwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    /**
     * Indices 0 to 3 select their own cases, and any other value, negative ones included, falls to
     * the default case.
     */
    public final int Wwwwwwwwwwwww;
    /**
     * This is always the first argument of the chosen static method, but its required type differs
     * per case.
     */
    public final Object Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final Object Wwwwwwwww;

    /**
     * The parameter order is target first and index last, which differs from the field order, so
     * callers must follow this signature.
     */
    public Wwwwwwwwwwwwwwwwwwwww_2(final Object target, final Object arg1, final Object arg2, final Object arg3, final int taskType) {
        this.Wwwwwwwwwwwww = taskType;
        this.Wwwwwwwwwwww = target;
        this.Wwwwwwwwwww = arg1;
        this.Wwwwwwwwww = arg2;
        this.Wwwwwwwww = arg3;
    }

    @Override
    public void run() {
        switch (Wwwwwwwwwwwww) {
            case 0: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwww((h_2.b_2) Wwwwwwwwwwww, (c3) Wwwwwwwwwww, (MaxReward) Wwwwwwwwww, (Bundle) Wwwwwwwww);
                break;
            }

            case 1: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwww((h_2.b_2) Wwwwwwwwwwww, (Runnable) Wwwwwwwwwww, (MaxAdListener) Wwwwwwwwww, (String) Wwwwwwwww);
                break;
            }

            case 2: {
                final Long delayMs = (Long) Wwwwwwwwww;
                MediationServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediationServiceImpl) Wwwwwwwwwwww, (c3) Wwwwwwwwwww, delayMs, (MaxAdListener) Wwwwwwwww);
                break;
            }

            case 3: {
                h_2.Wwwwwwwwwwwwwwwwwwwwww((h_2) Wwwwwwwwwwww, (MaxAdapter.OnCompletionListener) Wwwwwwwwwww, (MaxAdapterInitializationParameters) Wwwwwwwwww, (Activity) Wwwwwwwww);
                break;
            }

            // Any index outside 0 to 3, such as 4 or -1, lands here, so a wrong index fails at
            // these casts instead of being ignored.
            default: {
                final MaxAdFormat adFormat = (MaxAdFormat) Wwwwwwwwww;
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww((h_2) Wwwwwwwwwwww, (MaxAdapterResponseParameters) Wwwwwwwwwww, adFormat, (Activity) Wwwwwwwww);
                break;
            }
        }
    }
}
