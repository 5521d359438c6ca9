/*
 * Acts as a Kotlin Function0 that holds only a selector and returns the value of one static
 * no-argument call, chosen by kind, from a fixed table of thirty calls across several classes.
 */
package app.callbacks;

import com.inmobi.media.Rg;
import com.inmobi.media.Tj;
import com.inmobi.media.Vi;
import com.inmobi.media.Yg;
import com.inmobi.media.bk;
import com.inmobi.media.e_2;
import com.inmobi.media.gi;
import com.inmobi.media.j9;
import com.inmobi.media.l4;
import com.inmobi.media.p6;
import com.inmobi.media.q6;
import com.inmobi.media.x9;
import com.inmobi.media.xi;
import com.inmobi.media.y3;
import com.inmobi.media.yh;
import com.inmobi.media.z5;

import kotlin.jvm.functions.Function0;

public final class StaticSupplier implements Function0 {

    /**
     * No target object is kept, so every case is a static call and instances with equal kinds act
     * the same.
     */
    public final int kind;

    public StaticSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 each map to one call, and any other value returns z5.c(). Some classes
        // cover several kinds: gi covers 8 to 10, q6 covers 14 to 19 in the order a, c, e, b, d,
        // f, and z5 covers 24 to 28 plus the default.
        switch (kind) {
            case 0:
                return Rg.a();
            case 1:
                return Rg.f();
            case 2:
                return Tj.a();
            case 3:
                return Vi.a();
            case 4:
                return Vi.b();
            case 5:
                return Yg.c();
            case 6:
                return bk.c();
            case 7:
                return e_2.a();
            case 8:
                return gi.A();
            case 9:
                return gi.y();
            case 10:
                return gi.f();
            case 11:
                return j9.a();
            case 12:
                return l4.a();
            case 13:
                return p6.a();
            case 14:
                return q6.a();
            case 15:
                return q6.c();
            case 16:
                return q6.e();
            case 17:
                return q6.b();
            case 18:
                return q6.d();
            case 19:
                return q6.f();
            case 20:
                return x9.b();
            case 21:
                return xi.a();
            case 22:
                return y3.b();
            case 23:
                return yh.a();
            case 24:
                return z5.a();
            case 25:
                return z5.D();
            case 26:
                return z5.d();
            case 27:
                return z5.b();
            case 28:
                return z5.C();
            default:
                return z5.c();
        }
    }

}
