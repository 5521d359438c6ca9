/*
 * Hands a stored target, an int and a String to a static method on one of two classes, chosen by
 * the id.
 */
package com.applovin.impl.mediation;

// Runs one of several handlers, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    public final com.applovin.impl.mediation.ads.a_2.a_3 Wwwwwwwww;
    public final int Wwwwwwwwwww;
    public final int Wwwwwwwwwwww;
    public final String Wwwwwwwwww;

    /**
     * Here the id is the last parameter and the value the second. Both are ints, so swapped
     * arguments still compile and silently change the branch.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(com.applovin.impl.mediation.ads.a_2.a_3 target, int value, String text, int id) {
        this.Wwwwwwwwwwww = id;
        this.Wwwwwwwww = target;
        this.Wwwwwwwwwww = value;
        this.Wwwwwwwwww = text;
    }

    @Override
    public final void run() {
        // The target is declared as a_2.a_3, but each branch casts it. Id 0 needs a d_2.b_2 and
        // any other id an e_2.b_2; a mismatch throws ClassCastException.
        switch (this.Wwwwwwwwwwww) {
            default: {
                e_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((e_2.b_2)this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
                break;
            }
            case 0: {
                d_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((d_2.b_2)this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
            }
        }
    }
}
