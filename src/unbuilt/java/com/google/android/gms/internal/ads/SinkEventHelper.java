/*
 * One sink state hook with an empty body; calls have no effect.
 */
package com.google.android.gms.internal.ads;

public abstract class SinkEventHelper {
    public static void onSinkStateChanged(zzqv listener, zzqf state) {
        // NoOp
    }
}
