/*
 * Defers one of three static xa calls on a single target: mode 0 calls b, mode 1 calls a, and
 * every other mode calls c.
 */
package app.callbacks;

import com.inmobi.media.xa;

public final class TargetTask implements Runnable {

    public final int mode;
    public final xa target;

    public TargetTask(xa target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                xa.b(this.target);
            } break;

            case 1: {
                xa.a(this.target);
            } break;

            default: {
                xa.c(this.target);
            } break;
        }
    }
}
