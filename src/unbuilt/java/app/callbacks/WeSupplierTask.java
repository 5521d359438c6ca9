/*
 * Wraps one of eight static we accessors as a Kotlin Function0, so invoke returns that call's
 * result for the stored target; modes 0 to 6 map to g, c, e, h, b, a and f, and any other mode
 * maps to d.
 */
package app.callbacks;

import com.inmobi.media.we;

import kotlin.jvm.functions.Function0;

public final class WeSupplierTask implements Function0 {

    public final int mode;
    public final we target;

    public WeSupplierTask(we target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: return we.g(this.target);

            case 1: return we.c(this.target);

            case 2: return we.e(this.target);

            case 3: return we.h(this.target);

            case 4: return we.b(this.target);

            case 5: return we.a(this.target);

            case 6: return we.f(this.target);

            default: return we.d(this.target);
        }
    }
}
