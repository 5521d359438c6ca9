/*
 * Static helpers that forward to Android platform builders. They add headers to a UrlRequest
 * builder, pass a context to an AudioTrack builder, and allow direct executor use on a request
 * builder.
 */
package androidx.media3.datasource;

import android.content.Context;
import android.media.AudioTrack;
import android.net.http.UrlRequest;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwwwwwwwwwww(UrlRequest.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }

    public static void Wwwwwwwwwwwwww(UrlRequest.Builder builder, String range) {
        // The range string goes in as the Range header value exactly as given, with no format
        // check.
        builder.addHeader("Range", range);
    }

    public static void Wwwwwwwwwwwwwww(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static UrlRequest.Builder Wwwwwwwwwwwwwwwwwwwwwww(UrlRequest.Builder builder) {
        // Returns what the setter returns, so the caller can keep chaining builder calls.
        return builder.setDirectExecutorAllowed(true);
    }
}
