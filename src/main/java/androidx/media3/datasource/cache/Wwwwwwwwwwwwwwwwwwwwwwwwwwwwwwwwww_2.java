/*
 * Picks the cache key for a DataSpec: its own key when set, otherwise the URI's string form.
 */
package androidx.media3.datasource.cache;

import androidx.media3.datasource.DataSpec;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DataSpec dataSpec) {
        String str = dataSpec.key;
        return str != null ? str : dataSpec.uri.toString();
    }
}
