/*
 * Returns the extractors from the factory's zza(); the uri and map arguments are not consulted.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public abstract class ExtractorSelection {
    public static zzafy[] extractors(zzage factory, Uri uri, Map map) {
        return factory.zza();
    }
}
