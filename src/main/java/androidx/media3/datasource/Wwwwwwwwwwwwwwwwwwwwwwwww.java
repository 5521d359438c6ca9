/*
 * Static helper that returns the given URI unchanged and never consults the resolver.
 */
package androidx.media3.datasource;

import android.net.Uri;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwww {
    public static Uri Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ResolvingDataSource.Resolver resolver, Uri uri) {
        return uri;
    }
}
