/*
 * A single error hook with an empty body; calling it has no effect.
 */
package com.google.android.gms.internal.ads;

public abstract class ErrorEventHelper {
    public static void onError(zzsb sink, Exception exception) {
        // NoOp
    }
}
