/*
 * Adapters that pass a value to a zzdnf builder and return that builder for chaining; build
 * returns the result of zza_3.
 */
package com.google.android.gms.internal.ads;

public abstract class ProtoBuilderAdapters {
    public static zzdby addFia(zzdnf builder, zzfia value) {
        builder.zzc(value);
        return builder;
    }

    public static zzdby addFhe(zzdnf builder, zzfhe value) {
        builder.zzb(value);
        return builder;
    }

    public static Object build(zzdnf builder) {
        return builder.zza_3();
    }
}
