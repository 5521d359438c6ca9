/*
 * Forwards the index to zzf_3 and returns its result unchanged.
 */
package com.google.android.gms.internal.ads;

public abstract class QueueAccessHelper {
    public static zzieq getItemAt(zziep iterator, int i) {
        return iterator.zzf_3(i);
    }
}
