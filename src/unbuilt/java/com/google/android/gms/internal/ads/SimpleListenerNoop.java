/*
 * onEvent has an empty body and ignores both the listener and the event.
 */
package com.google.android.gms.internal.ads;

public abstract class SimpleListenerNoop {
    public static void onEvent(zzao listener, zzam event) {}
}
