/*
 * Adapters that pass a value to a zzdvq builder and return that builder for chaining; build
 * returns the result of zza_3.
 */
package com.google.android.gms.internal.ads;

public abstract class DocumentBuilderAdapters {
    public static zzdby addFia(zzdvq builder, zzfia value) {
        builder.zzc(value);
        return builder;
    }

    public static zzdby addFhe(zzdvq builder, zzfhe value) {
        builder.zzb(value);
        return builder;
    }

    public static Object build(zzdvq builder) {
        return builder.zza_3();
    }
}
