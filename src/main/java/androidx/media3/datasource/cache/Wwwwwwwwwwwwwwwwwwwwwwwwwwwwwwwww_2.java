/*
 * Reads two cache content metadata entries: a redirect URI stored under "exo_redir" and a content
 * length stored under "exo_len".
 */
package androidx.media3.datasource.cache;

import android.net.Uri;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static Uri Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ContentMetadata metadata) {
        String str = metadata.get("exo_redir", (String) null);
        // With no stored entry the method returns null rather than parsing anything.
        if (str == null) {
            return null;
        }
        return Uri.parse(str);
    }

    public static long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ContentMetadata metadata) {
        // Yields -1 when no length is stored.
        return metadata.get("exo_len", -1L);
    }
}
