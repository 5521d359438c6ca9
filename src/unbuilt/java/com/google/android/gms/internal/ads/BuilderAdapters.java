/*
 * Adapters that pass a value to a zzcuy builder and return that builder for chaining; build
 * returns the result of zza_3.
 */
package com.google.android.gms.internal.ads;

public abstract class BuilderAdapters {
    public static zzdby addFia(zzcuy builder, zzfia value) {
        builder.zzc(value);
        return builder;
    }

    public static zzdby addFhe(zzcuy builder, zzfhe value) {
        builder.zzb(value);
        return builder;
    }

    public static Object build(zzcuy builder) {
        return builder.zza_3();
    }
}
