/*
 * Defers a static xa call with the target and one string: mode 0 calls a, mode 1 calls b, and any
 * other mode calls c.
 */
package app.callbacks;

import com.inmobi.media.xa;

public final class TargetValueTask implements Runnable {

    public final int mode;
    public final xa target;
    public final String value;

    public TargetValueTask(xa target, String value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                xa.a(this.target, this.value);
            } break;

            case 1: {
                xa.b(this.target, this.value);
            } break;

            // Mode 2 and any out-of-range value, such as -1 or 7, end up here.
            default: {
                xa.c(this.target, this.value);
            } break;
        }
    }
}
