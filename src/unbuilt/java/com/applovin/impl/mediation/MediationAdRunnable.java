/*
 * Captures a listener, an int code and a message so a listener call can be posted later as a
 * Runnable; run() passes the code and message through unchanged.
 */
package com.applovin.impl.mediation;

// Forwards a code and message to one of two listener callbacks, chosen by index.
public final class MediationAdRunnable implements Runnable {
    public final int index;
    public final com.applovin.impl.mediation.ads.a_2.a_3 listener;
    public final String message;
    public final int code;

    public MediationAdRunnable(com.applovin.impl.mediation.ads.a_2.a_3 listener, int code, String message, int index) {
        this.index = index;
        this.listener = listener;
        this.code = code;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 casts the listener to d_2.b_2 and every other index casts it to e_2.b_2, so the
        // listener's runtime type must match the index chosen at construction or run() throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                d_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((d_2.b_2) this.listener, this.code, this.message);
                return;
            default:
                e_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((e_2.b_2) this.listener, this.code, this.message);
                return;
        }
    }
}
