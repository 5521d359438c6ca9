/*
 * Holds one object and later passes it to one of two static methods, after casting it to the type
 * that method takes.
 */
package com.applovin.impl.mediation;

// Runs one of several handlers, selected by the id passed to the constructor.
public final class Wwwwwwwwwwwwwwwwwwwwww implements Runnable {

    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwww(Object owner, int n) {
        this.Wwwwwwwwwwww = n;
        this.Wwwwwwwwwww = owner;
    }

    @Override
    public final void run() {
        // Id 0 expects an h_2.b_2; every other id expects an h_2. A mismatch throws
        // ClassCastException.
        switch (this.Wwwwwwwwwwww) {
            default: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwww((h_2)this.Wwwwwwwwwww);
                break;
            }
            case 0: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww((h_2.b_2)this.Wwwwwwwwwww);
            }
        }
    }
}
