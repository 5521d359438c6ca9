/*
 * Forwards the index to zze_3 and returns its result unchanged.
 */
package com.google.android.gms.internal.ads;

public abstract class ListAccessHelper {
    public static zzieq getItemAt(zziem iterator, int i) {
        return iterator.zze_3(i);
    }
}
