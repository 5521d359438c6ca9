/*
 * Makes one of three owner calls when run, always passing helper, first and second in that order.
 * Mode 0 picks b, mode 1 picks a, and any other value picks c.
 */
package app.handlers;

import yads.sm1;
import yads.tm1;
import yads.wf1;
import yads.yl1;

public final class MultiTaskRunner implements Runnable {
    public final int mode;
    public final sm1 owner;
    public final tm1 helper;
    public final wf1 first;
    public final yl1 second;

    public MultiTaskRunner(sm1 owner, tm1 helper, wf1 first, yl1 second, int i) {
        this.mode = i;
        this.owner = owner;
        this.helper = helper;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch copies the final fields into locals before the call. The fields never change
        // after construction, so repeated runs repeat the same call with the same arguments.
        switch (this.mode) {
            case 0: {
                wf1 first = this.first;
                yl1 second = this.second;
                this.owner.b(this.helper, first, second);
                return;
            }
            case 1: {
                wf1 first = this.first;
                yl1 second = this.second;
                this.owner.a(this.helper, first, second);
                return;
            }
            default: {
                wf1 first = this.first;
                yl1 second = this.second;
                this.owner.c(this.helper, first, second);
                return;
            }
        }
    }
}
