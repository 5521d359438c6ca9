/*
 * Pairs an owner with one value and, on run, casts both to the types a chosen static method
 * expects. The handlers it reaches sit on several different classes.
 */
package com.applovin.impl.mediation;

import com.applovin.impl.c3_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

// Runs one of several handlers, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {

    public final Object Wwwwwwwwww;
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    /**
     * Here the id leads the argument list, before the owner and the value.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwww(int n, Object owner, Object value) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = owner;
        this.Wwwwwwwwww = value;
    }

    @Override
    public final void run() {
        // Ids 2 and 3 both pass a c3_2, but to methods on b_2 and c_2 respectively. Id 1 needs a
        // MaxAd and id 0 a MaxError. Any other id, such as 4, runs the default, which wants an h_2
        // and a Runnable.
        switch (this.Wwwwwwwwwwww) {
            default: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((h_2)this.Wwwwwwwwwww, (Runnable)this.Wwwwwwwwww);
                break;
            }
            case 3: {
                c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((c_2)this.Wwwwwwwwwww, (c3_2)this.Wwwwwwwwww);
                break;
            }
            case 2: {
                b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((b_2)this.Wwwwwwwwwww, (c3_2)this.Wwwwwwwwww);
                break;
            }
            case 1: {
                MediationServiceImpl.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediationServiceImpl.b_2)this.Wwwwwwwwwww, (MaxAd)this.Wwwwwwwwww);
                break;
            }
            case 0: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((h_2.b_2)this.Wwwwwwwwwww, (MaxError)this.Wwwwwwwwww);
            }
        }
    }
}
