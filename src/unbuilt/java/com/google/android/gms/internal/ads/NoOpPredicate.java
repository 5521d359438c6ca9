/*
 * matches returns false for every input, including null, without reading it.
 */
package com.google.android.gms.internal.ads;

public abstract class NoOpPredicate {
    public static boolean matches(zzahb input) {
        return false;
    }
}
