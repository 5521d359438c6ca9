/*
 * Forwards zzc or zzb to the zzcuy builder and hands back that same builder typed as zzdby. The
 * last method returns the result of zza_3.
 */
package com.google.android.gms.internal.ads;

public abstract class Wwwwwwwwwwwwwwwwwwww {
    public static zzdby Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzcuy builder, zzfia item) {
        builder.zzc(item);
        return builder;
    }

    public static zzdby Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzcuy builder, zzfhe element) {
        builder.zzb(element);
        return builder;
    }

    public static Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzcuy builder) {
        return builder.zza_3();
    }
}
