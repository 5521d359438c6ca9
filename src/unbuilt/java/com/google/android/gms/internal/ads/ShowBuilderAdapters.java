/*
 * Adapters that pass a value to a zzcwp builder and return that builder for chaining; build
 * returns the result of zza_3.
 */
package com.google.android.gms.internal.ads;

public abstract class ShowBuilderAdapters {
    public static zzdby addFia(zzcwp builder, zzfia value) {
        builder.zzc(value);
        return builder;
    }
    public static zzdby addFhe(zzcwp builder, zzfhe value) {
        builder.zzb(value);
        return builder;
    }
    public static Object build(zzcwp builder) {
        return builder.zza_3();
    }
}
