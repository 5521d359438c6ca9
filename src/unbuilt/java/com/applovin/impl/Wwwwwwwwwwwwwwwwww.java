/*
 * Defers passing a stored object and an int to one of two static methods, casting the object to
 * the type each method expects.
 */
package com.applovin.impl;

public final class Wwwwwwwwwwwwwwwwww implements Runnable {
    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final int Wwwwwwwwwwww;

    /**
     * The selector is the last argument and the payload int is the middle one; for example, (obj,
     * 5, 0) forwards 5 to the first method.
     */
    public Wwwwwwwwwwwwwwwwww(Object obj, int i, int i2) {
        this.Wwwwwwwwwwwww = i2;
        this.Wwwwwwwwwww = obj;
        this.Wwwwwwwwwwww = i;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                i2_2.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((i2_2.b_2) this.Wwwwwwwwwww, this.Wwwwwwwwwwww);
                return;
            default:
                n2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((n2_2) this.Wwwwwwwwwww, this.Wwwwwwwwwwww);
                return;
        }
    }
}
