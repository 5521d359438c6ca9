/*
 * onCallback has an empty body, so calling it leaves the target untouched.
 */
package com.google.android.gms.internal.ads;

public abstract class NoOpCallback {
    public static void onCallback(zzafj target) {}
}
