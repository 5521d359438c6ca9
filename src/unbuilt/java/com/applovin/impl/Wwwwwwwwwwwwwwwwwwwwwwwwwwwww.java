/*
 * One adapter object serves four callback interfaces, and each method casts the stored object to
 * whatever type its target static method needs. Only apply and the three-argument a consult the
 * index. The other two methods ignore it, so they work only when the stored object has the type
 * they cast to.
 */
package com.applovin.impl;

import androidx.arch.core.util.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww implements t4.b_2, Function, u0_2.c_2, s3.b_2 {
    public final int Wwwwwwwwwwwww;
    public final Object Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.Wwwwwwwwwwwww = i;
        this.Wwwwwwwwwwww = obj;
    }

    @Override
    public final Object a(Object obj) {
        // Needs a Long as the stored object, otherwise it throws ClassCastException.
        return u3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Long) this.Wwwwwwwwwwww, (Long) obj);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.Wwwwwwwwwwwww) {
            case 1:
                return p7.Wwwwwwwwwww((p7) this.Wwwwwwwwwwww, (i5) obj);
            default:
                return y2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((y2_2) this.Wwwwwwwwwwww, (i5) obj);
        }
    }

    @Override
    public final void a(u0_2.b_2 t) {
        u0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((u0_2) this.Wwwwwwwwwwww, t);
    }

    /**
     * Index 1 is not listed here, so an instance built with 1 for apply reaches the w1_2 branch if
     * this method is called.
     */
    @Override
    public final void a(boolean z, Object obj, Object obj2) {
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                d6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((d6) this.Wwwwwwwwwwww, z, (p2) obj, (Exception) obj2);
                return;
            case 2:
                t4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((t4.a_2) this.Wwwwwwwwwwww, z, obj, obj2);
                return;
            case 3:
                t4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Runnable) this.Wwwwwwwwwwww, z, obj, obj2);
                return;
            default:
                w1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((w1_2) this.Wwwwwwwwwwww, z, (Void) obj, (Void) obj2);
                return;
        }
    }
}
