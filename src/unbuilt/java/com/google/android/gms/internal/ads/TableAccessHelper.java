/*
 * Delegates the index lookup to zze_3, returning its result as is.
 */
package com.google.android.gms.internal.ads;

public abstract class TableAccessHelper {
    public static zzieq getItemAt(zzieh iterator, int i) {
        return iterator.zze_3(i);
    }
}
