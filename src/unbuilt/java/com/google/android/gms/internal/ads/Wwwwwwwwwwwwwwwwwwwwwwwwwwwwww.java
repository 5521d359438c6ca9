/*
 * Holds one static method that accepts a value and does nothing with it.
 */
package com.google.android.gms.internal.ads;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzafj value) {}
}
