/*
 * Runs rp2.a when mode is 0 and rp2.b for any other mode, so one Runnable type can stand for
 * either action on the same rp2.
 */
package app.handlers;

import yads.rp2;

public final class RpRunner implements Runnable {
    public final int mode;
    public final rp2 action;

    public RpRunner(rp2 action, int i) {
        this.mode = i;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.action.a();
                return;
            default:
                this.action.b();
                return;
        }
    }
}
