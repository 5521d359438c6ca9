/*
 * Exposes nineteen static lj methods, each taking the stored owner, through one Kotlin Function0,
 * with kind selecting the method when invoke runs.
 */
package app.callbacks;

import com.inmobi.media.lj;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final int kind;

    public final lj owner;

    public StateSupplier(lj owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kinds do not follow letter order: kinds 0 and 1 map to a and b, kinds 2 to 9 map to l
        // through s, and kinds 10 to 17 map to c through j, so kind 12, for example, calls lj.e.
        switch (kind) {
            case 0:
                return lj.a(owner);
            case 1:
                return lj.b(owner);
            case 2:
                return lj.l(owner);
            case 3:
                return lj.m(owner);
            case 4:
                return lj.n(owner);
            case 5:
                return lj.o(owner);
            case 6:
                return lj.p(owner);
            case 7:
                return lj.q(owner);
            case 8:
                return lj.r(owner);
            case 9:
                return lj.s(owner);
            case 10:
                return lj.c(owner);
            case 11:
                return lj.d(owner);
            case 12:
                return lj.e(owner);
            case 13:
                return lj.f(owner);
            case 14:
                return lj.g(owner);
            case 15:
                return lj.h(owner);
            case 16:
                return lj.i(owner);
            case 17:
                return lj.j(owner);
            // Kind 18 and any value outside 0 to 17 return lj.k.
            default:
                return lj.k(owner);
        }
    }
}
