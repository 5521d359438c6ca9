/*
 * Applies zzc or zzb to the zzdnf builder and returns that same builder as zzdby, so calls can be
 * chained. The last method returns whatever zza_3 produces.
 */
package com.google.android.gms.internal.ads;

public abstract class Wwwwwwwwwwwwwwwwww_2 {
    public static zzdby Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzdnf builder, zzfia item) {
        builder.zzc(item);
        return builder;
    }

    public static zzdby Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzdnf builder, zzfhe element) {
        builder.zzb(element);
        return builder;
    }

    public static Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzdnf builder) {
        return builder.zza_3();
    }
}
