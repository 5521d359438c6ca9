/*
 * Adapters that pass a value to a zzdob builder and return that builder for chaining; build
 * returns the result of zza_3.
 */
package com.google.android.gms.internal.ads;

public abstract class MessageBuilderAdapters {
    public static zzdby addFia(zzdob builder, zzfia value) {
        builder.zzc(value);
        return builder;
    }

    public static zzdby addFhe(zzdob builder, zzfhe value) {
        builder.zzb(value);
        return builder;
    }

    public static Object build(zzdob builder) {
        return builder.zza_3();
    }
}
