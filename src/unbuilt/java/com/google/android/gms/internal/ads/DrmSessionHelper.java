/*
 * Always returns false from isSecure, whatever session object is passed, including null.
 */
package com.google.android.gms.internal.ads;

public abstract class DrmSessionHelper {
    public static boolean isSecure(zzmb drmSession) {
        return false;
    }
}
