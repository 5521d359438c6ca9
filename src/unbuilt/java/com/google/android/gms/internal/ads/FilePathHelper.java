/*
 * Joins a parent File and child name into a path string; the default variant delegates using the
 * fixed mode zzfzp.zza.
 */
package com.google.android.gms.internal.ads;

import java.io.File;

public abstract class FilePathHelper {
    public static String resolvePath(File listener, String child, zzfzp mode) {
        return new File(listener, child).getPath();
    }

    public static String resolvePathDefault(zzfzl listener, File parent, String child) {
        return resolvePath(parent, child, zzfzp.zza);
    }
}
