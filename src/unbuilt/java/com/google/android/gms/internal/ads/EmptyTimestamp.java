/*
 * Builds a zzaiw from timeUs and reason, passing the constant -9223372036854775807 as its second
 * value.
 */
package com.google.android.gms.internal.ads;

public abstract class EmptyTimestamp {
    public static zzaiv create(long timeUs, long offsetUs, String reason) {
        return new zzaiw(timeUs, -9223372036854775807L, reason);
    }
}
