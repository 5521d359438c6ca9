/*
 * size never returns: throw null raises a NullPointerException on every call.
 */
package com.google.android.gms.internal.ads;

public abstract class ThrowingNullStub {
    public static int size(zzfck source) {
        throw null;
    }
}
