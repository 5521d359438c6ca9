package com.applovin.impl;

// Forwards the ad view and a long value to one of two helpers, selected by the action index.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {

    public final int Wwwwwwwwwwww;
    public final com.applovin.impl.adview.l_2 Wwwwwwwwwww;
    public final long Wwwwwwwwww;

    /**
     * The operation index comes last in the parameters but is stored first, so callers must pass
     * it third.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.applovin.impl.adview.l_2 adView, long timeoutMillis, int operation) {
        this.Wwwwwwwwwwww = operation;
        this.Wwwwwwwwwww = adView;
        this.Wwwwwwwwww = timeoutMillis;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                b2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
            // Any operation other than 0, negative included, lands here.
            default:
                b2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
                return;
        }
    }
}
