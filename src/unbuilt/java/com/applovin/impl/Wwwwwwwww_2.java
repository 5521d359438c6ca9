/*
 * Runs either h() on the held p3 or a static p3 method that takes it, depending on the selector.
 */
package com.applovin.impl;

public final class Wwwwwwwww_2 implements Runnable {
    // Selects the action performed by run()
    public final int Wwwwwwwwwwww;
    public final p3 Wwwwwwwwwww;

    public Wwwwwwwww_2(p3 dialogHolder, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = dialogHolder;
    }

    @Override
    public final void run() {
        // Only 0 is matched here; every other selector value falls through to the static call.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                this.Wwwwwwwwwww.h();
                return;
            default:
                p3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
