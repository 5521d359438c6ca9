/*
 * A Guava Supplier whose get builds a new DefaultLoadControl on every call, so callers never share
 * an instance through it.
 */
package com.google.android.exoplayer2;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new DefaultLoadControl();
    }
}
