/*
 * Static helpers that apply request settings to an android.net.http UrlRequest.Builder. Range and
 * User-Agent headers go under fixed names, and any other header goes under the caller's name. The
 * helpers also set the HTTP method, attach an upload body provider with its executor, and allow
 * direct execution.
 */
package androidx.media3.datasource;

import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwww(UrlRequest.Builder builder, String range) {
        // addHeader sends the range string exactly as given, so the caller must supply the full
        // header value, for example "bytes=0-1023".
        builder.addHeader("Range", range);
    }

    public static void Wwwwwwww(UrlRequest.Builder builder, String requestMethod) {
        builder.setHttpMethod(requestMethod);
    }

    public static void Wwwwwwwwwwwwww(UrlRequest.Builder builder, String key, String value) {
        builder.addHeader(key, value);
    }

    public static void Wwwwwwwwwwwwwww(UrlRequest.Builder builder, String userAgent) {
        builder.addHeader("User-Agent", userAgent);
    }

    public static void Wwwwwwwwwwwwwwww(UrlRequest.Builder builder,
            UploadDataProvider uploadDataProvider, Executor executor) {
        // The provider's callbacks run on the supplied executor, so both must be set together in
        // one call.
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static UrlRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwwww(UrlRequest.Builder builder) {
        // Unlike the void helpers, this returns the builder, so a caller can chain further setup
        // onto the result.
        return builder.setDirectExecutorAllowed(true);
    }
}
