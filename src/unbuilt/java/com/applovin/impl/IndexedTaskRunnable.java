/*
 * Wraps a target and a small integer so that a later run() calls one of three static methods on
 * e1_2 with that target.
 */
package com.applovin.impl;

// Runs one of several e1_2 callbacks, chosen by index.
public final class IndexedTaskRunnable implements Runnable {
    public final e1_2 target;
    public final int index;

    public IndexedTaskRunnable(e1_2 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Indexes 0 and 1 each pick their own method; any other value, negatives included, reaches
        // the default branch, so no index throws here.
        switch (this.index) {
            case 0:
                e1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.target);
                return;
            case 1:
                e1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.target);
                return;
            default:
                e1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.target);
                return;
        }
    }
}
