/*
 * Acts as a Kotlin Function0 that, when invoked, returns the result of one of fourteen static Ql
 * methods applied to the stored holder, with kind choosing the method.
 */
package app.callbacks;

import com.inmobi.media.Ql;

import kotlin.jvm.functions.Function0;

public final class QlInvoker implements Function0 {

    public final int kind;
    public final Ql holder;

    public QlInvoker(Ql ql, int kind) {
        this.holder = ql;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The mapping does not follow letter order: kind 0 calls d, kind 8 calls a and kind 10
        // calls c. Check this table before reusing a number. Kinds 13 and up, and negatives, all
        // return Ql.b.
        switch (kind) {
            case 0:
                return Ql.d(holder);
            case 1:
                return Ql.i(holder);
            case 2:
                return Ql.m(holder);
            case 3:
                return Ql.j(holder);
            case 4:
                return Ql.n(holder);
            case 5:
                return Ql.k(holder);
            case 6:
                return Ql.l(holder);
            case 7:
                return Ql.h(holder);
            case 8:
                return Ql.a(holder);
            case 9:
                return Ql.e(holder);
            case 10:
                return Ql.c(holder);
            case 11:
                return Ql.f(holder);
            case 12:
                return Ql.g(holder);
            default:
                return Ql.b(holder);
        }
    }

}
