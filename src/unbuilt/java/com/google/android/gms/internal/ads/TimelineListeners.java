/*
 * Four listener callbacks with empty bodies; calling any of them leaves the listener and its
 * argument untouched.
 */
package com.google.android.gms.internal.ads;

public abstract class TimelineListeners {
    public static void onInfo(zzaer listener, zzbv value) {}

    public static void onReady(zzaer listener) {}

    public static void onPause(zzaer listener) {}

    public static void onClose(zzaer listener) {}
}
