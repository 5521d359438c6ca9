/*
 * Lets one object stand in for four callback interfaces, each method casting the stored Object to
 * the type it needs. a(Object) ignores the selector, casts the target and the incoming value to
 * Long and returns the u3 result, and a(u0_2.b_2) also ignores it and treats the target as a u0_2.
 * apply sends selector 1 to p7 and any other value to y2_2, while the three-argument a matches 0,
 * 2 and 3 and sends the rest to w1_2. An instance is therefore usable only through the methods
 * whose casts fit its target.
 */
package com.applovin.impl;

import androidx.arch.core.util.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements t4.b_2, Function, u0_2.c_2, s3.b_2 {
    // Selects the target used by apply() and a(boolean, Object, Object)
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = obj;
    }

    @Override
    public Object a(Object value) {
        return u3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Long) this.Wwwwwwwwwww, (Long) value);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 1:
                return p7.Wwwwwwwwwww((p7) this.Wwwwwwwwwww, (i5) obj);
            default:
                return y2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((y2_2) this.Wwwwwwwwwww, (i5) obj);
        }
    }

    @Override
    public void a(u0_2.b_2 result) {
        u0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((u0_2) this.Wwwwwwwwwww, result);
    }

    @Override
    public void a(boolean success, Object result, Object error) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                d6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((d6) this.Wwwwwwwwwww, success, (p2_2) result, (Exception) error);
                return;
            case 2:
                t4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((t4.a_2) this.Wwwwwwwwwww, success, result, error);
                return;
            case 3:
                t4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Runnable) this.Wwwwwwwwwww, success, result, error);
                return;
            default:
                // Covers 1 and any other unmatched value; result and error are cast to Void, a
                // type with no instances, so both must be null or the cast throws
                // ClassCastException.
                w1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((w1_2) this.Wwwwwwwwwww, success, (Void) result, (Void) error);
                return;
        }
    }
}
