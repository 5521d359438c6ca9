package com.applovin.impl;

// Runs one of two b2_2 callbacks with the stored view and long value, chosen by index.
public final class TimedTaskRunnable implements Runnable {
    public final int index;
    public final com.applovin.impl.adview.l_2 target;
    /**
     * Passed unchanged to whichever callback runs; this class never reads or checks it.
     */
    public final long value;

    public TimedTaskRunnable(com.applovin.impl.adview.l_2 target, long value, int index) {
        this.index = index;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only index 0 selects the first callback; every other value, including negatives, runs
        // the second.
        switch (this.index) {
            case 0:
                b2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.target, this.value);
                return;
            default:
                b2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.target, this.value);
                return;
        }
    }
}
