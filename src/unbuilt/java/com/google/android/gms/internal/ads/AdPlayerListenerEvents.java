/*
 * Static hooks that each take a listener plus event values and have empty bodies. Calling any of
 * them has no effect on the listener or on the arguments, and they can be called in any order.
 */
package com.google.android.gms.internal.ads;

public abstract class AdPlayerListenerEvents {
    public static void onIntPair(zzaz listener, int n, int n2) {}

    public static void onMetadata(zzaz listener, zzbv value) {}

    public static void onFlagA(zzaz listener, boolean flag) {}

    public static void onFloat(zzaz listener, float f) {}

    public static void onIntA(zzaz listener, int n) {}

    public static void onAv(zzaz listener, zzav value) {}

    /**
     * Both values of the same type and the int are discarded, as are the listener and values in
     * every other method here.
     */
    public static void onPairChanged(zzaz listener, zzba first, zzba second, int n) {}

    public static void onAuA(zzaz listener, zzau value) {}

    public static void onAuB(zzaz listener, zzau value) {}

    public static void onFlagB(zzaz listener, boolean flag) {}

    public static void onIntB(zzaz listener, int n) {}

    public static void onFlagIntA(zzaz listener, boolean flag, int n) {}

    public static void onIntC(zzaz listener, int n) {}

    public static void onFlagIntB(zzaz listener, boolean flag, int n) {}

    public static void onAx(zzaz listener, zzax value) {}

    public static void onFlagC(zzaz listener, boolean flag) {}

    public static void onAn(zzaz listener, zzan value) {}

    public static void onBn(zzaz listener, zzbn value) {}

    public static void onAkInt(zzaz listener, zzak value, int n) {}

    public static void onBfInt(zzaz listener, zzbf value, int n) {}

    /**
     * The listener and both values are not read, and nothing is returned to the caller.
     */
    public static void onBbAy(zzaz listener, zzbb first, zzay second) {}
}
