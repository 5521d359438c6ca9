/*
 * identity returns its extractor argument unchanged, and emptyList ignores the extractor and
 * returns zzgwm.zzi().
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public abstract class ExtractorOutputs {
    public static zzafy identity(zzafy extractor) {
        return extractor;
    }

    public static List emptyList(zzafy extractor) {
        return zzgwm.zzi();
    }
}
