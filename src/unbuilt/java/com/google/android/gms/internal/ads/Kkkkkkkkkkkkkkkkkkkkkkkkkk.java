/*
 * Gives default bodies for load-control callbacks, each taking the control first. Only the first
 * method returns normally: it logs a message under the LoadControl tag and answers false. Every
 * other method ends by throwing, and most throw IllegalStateException naming the callback, so a
 * caller must supply its own behaviour before reaching them.
 */
package com.google.android.gms.internal.ads;

public abstract class Kkkkkkkkkkkkkkkkkkkkkkkkkk {
    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwww(zzly loadControl, zzqf info, zzbf item, zzxk key, long time) {
        // The message is logged on every call, and false is returned whatever the arguments.
        zzeg.zzc("LoadControl", "shouldContinuePreloading needs to be implemented when playlist preloading is enabled");
        return false;
    }

    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwww(zzly loadControl, zzlx parameters) {
        zzbf item = parameters.zzb;
        throw null;
    }

    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwww(zzly loadControl, zzlx parameters) {
        long value = parameters.zzd;
        throw null;
    }

    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzly loadControl, zzqf info) {
        throw new IllegalStateException("retainBackBufferFromKeyframe not implemented");
    }

    public static long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzly loadControl, zzqf info) {
        throw new IllegalStateException("getBackBufferDurationUs not implemented");
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzly loadControl, zzqf info) {
        throw new IllegalStateException("onReleased not implemented");
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzly loadControl, zzqf info) {
        throw new IllegalStateException("onStopped not implemented");
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzly loadControl, zzlx parameters, zzzn groups, zzaba[] selections) {
        throw new IllegalStateException("onTracksSelected not implemented");
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzly loadControl, zzqf info) {
        throw new IllegalStateException("onPrepared not implemented");
    }
}
