/*
 * Defers a static xa call that takes the target and two strings, choosing among six methods by
 * mode: 0 calls a, 1 calls e, 2 calls c, 3 calls b, and 4 calls d.
 */
package app.callbacks;

import com.inmobi.media.xa;

public final class TargetDualValueTask implements Runnable {

    public final int mode;
    public final xa target;
    public final String firstValue;
    public final String secondValue;

    public TargetDualValueTask(xa target, String firstValue, String secondValue, int mode) {
        this.mode = mode;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                xa.a(this.target, this.firstValue, this.secondValue);
            } break;

            case 1: {
                xa.e(this.target, this.firstValue, this.secondValue);
            } break;

            case 2: {
                xa.c(this.target, this.firstValue, this.secondValue);
            } break;

            case 3: {
                xa.b(this.target, this.firstValue, this.secondValue);
            } break;

            case 4: {
                xa.d(this.target, this.firstValue, this.secondValue);
            } break;

            // Any mode outside 0 to 4, negatives included, falls through to xa.f, so an unexpected
            // mode still makes a call instead of failing.
            default: {
                xa.f(this.target, this.firstValue, this.secondValue);
            } break;
        }
    }
}
