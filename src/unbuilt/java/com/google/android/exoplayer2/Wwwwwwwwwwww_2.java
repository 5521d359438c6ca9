/*
 * Supplier that returns one of two values depending on a type code. Code 0 returns what an
 * ExoPlayerImplInternal static helper computes from the stored object, and any other code returns
 * the current value of an AtomicBoolean. The stored object's runtime type must match the code,
 * because get casts it.
 */
package com.google.android.exoplayer2;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Wwwwwwwwwwww_2 implements Supplier {
    // Selects which value get() supplies.
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwww_2(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return ExoPlayerImplInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ExoPlayerImplInternal) this.Wwwwwwwwwww);
            default:
                // The flag is read when get is called, not at construction, so each call sees the
                // latest value; the boolean is autoboxed to a Boolean.
                return ((AtomicBoolean) this.Wwwwwwwwwww).get();
        }
    }
}
