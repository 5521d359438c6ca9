/*
 * Defers one of two static calls on d_2 for a given target: index 0 picks the first, and every
 * other index, negative ones included, picks the second.
 */
package com.applovin.impl.sdk;

// Runs one of two d_2 callbacks, chosen by index.
public final class SdkTaskRunnable implements Runnable {
    public final int index;
    public final d_2 target;

    public SdkTaskRunnable(d_2 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.target);
                return;
            default:
                d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.target);
                return;
        }
    }
}
