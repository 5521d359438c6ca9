/*
 * Passes the index straight to zze_3 and returns what it gives.
 */
package com.google.android.gms.internal.ads;

public abstract class StreamAccessHelper {
    public static zzieq getItemAt(zzieg iterator, int i) {
        return iterator.zze_3(i);
    }
}
