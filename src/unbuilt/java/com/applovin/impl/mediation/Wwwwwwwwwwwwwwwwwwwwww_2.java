package com.applovin.impl.mediation;

// Runs one of two callbacks on the stored target; the index given at construction selects which.
public final class Wwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    /**
     * Zero runs the first callback; every other value runs the second.
     */
    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwwwwww;

    /**
     * The target must be an h_2.b_2 when taskType is 0 and an h_2 otherwise, or run() throws
     * ClassCastException.
     */
    public Wwwwwwwwwwwwwwwwwwwwww_2(final Object target, final int taskType) {
        this.Wwwwwwwwwwwww = taskType;
        this.Wwwwwwwwwwww = target;
    }

    @Override
    public void run() {
        switch (Wwwwwwwwwwwww) {
            case 0: {
                h_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww((h_2.b_2) Wwwwwwwwwwww);
                break;
            }

            default: {
                h_2.Wwwwwwwwwwwwwwwwwwwwwwwwww((h_2) Wwwwwwwwwwww);
                break;
            }
        }
    }
}
