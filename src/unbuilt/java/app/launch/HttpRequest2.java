/*
 * Describes one HTTP request, with its URL, method, headers, query parameters, optional body
 * parser and callback, and opens the connection for it. buildUrl turns the parameters into a query
 * string on the URL. openConnection sets the method and headers and sends the request by reading
 * the response code. It follows http redirects itself, up to a fixed count, reopening with the
 * same method and headers at each hop. The open connection goes back to the caller to read and
 * release, and a single static NetworkTaskManager is shared by every instance.
 */
package app.launch;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import deviceinfo.CoroutineHelper;
import app.dispatch3.TaskExecutor;
import parsing.ShowOptions;

import io.bidmachine.rendering.internal.repository.LoadCallback;
import io.bidmachine.rendering.internal.repository.RepositoryLoadCallback;
import io.bidmachine.rendering.utils.NetworkRequest;
import io.bidmachine.util.AndroidUtilsKt;
import io.bidmachine.util.DataUtils;
import io.bidmachine.util.taskmanager.coroutine.NetworkTaskManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class HttpRequest2 {

    /**
     * The headers and params maps are stored by reference, so later changes to the caller's maps
     * reach this request; taskExecutor and task stay null here.
     */
    public HttpRequest2(
            @NonNull String url,
            @NonNull NetworkRequest.Method method,
            @NonNull HashMap headers,
            @NonNull HashMap params,
            @Nullable ShowOptions responseParser,
            @Nullable RepositoryLoadCallback callback) {
        this.url = url;
        this.method = method;
        this.options = responseParser;
        this.headers = headers;
        this.params = params;
        this.callback = callback;
    }

    @Nullable
    public TaskExecutor taskExecutor;
    @NonNull
    public final Map headers;
    @NonNull
    public final Map params;
    @Nullable
    public final ShowOptions options;
    @NonNull
    public final String url;
    @NonNull
    public final NetworkRequest.Method method;
    @Nullable
    public final LoadCallback callback;
    @Nullable
    public RequestTask task;

    /**
     * Static, so one manager serves every HttpRequest2 in the process.
     */
    @NonNull
    public static final NetworkTaskManager taskManager = new NetworkTaskManager();

    @NonNull
    public static String buildUrl(@NonNull String url, @NonNull Map params) {
        if (params.isEmpty()) {
            return url;
        }
        final Uri.Builder builder = Uri.parse(url).buildUpon();
        // Keys and values are cast to String, so a non-String entry throws ClassCastException.
        for (Object obj : params.entrySet()) {
            final Map.Entry entry = (Map.Entry) obj;
            builder.appendQueryParameter(
                    (String) entry.getKey(),
                    (String) entry.getValue()
            );
        }
        return builder.build().toString();
    }

    // Same limit as the platform's own redirect following.
    private static final int MAX_REDIRECTS = 20;

    @NonNull
    public final HttpURLConnection openConnection(@NonNull String url) throws IOException {
        // The public entry starts the redirect count at zero.
        return openConnection(url, 0);
    }

    @NonNull
    private HttpURLConnection openConnection(@NonNull String url, int redirects) throws IOException {
        final URL requestUrl = new URL(url);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) requestUrl.openConnection();
            // Platform redirect following is turned off so this method can count hops and reapply
            // the headers on each new URL.
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setRequestMethod(this.method.getNetworkName());
            for (Object obj : this.headers.entrySet()) {
                final Map.Entry property = (Map.Entry) obj;
                connection.setRequestProperty((String) property.getKey(), (String) property.getValue());
            }

            // Reading the response code is what sends the request, so every header must be set
            // before this point.
            switch (connection.getResponseCode()) {
                case 301: // Moved Permanently
                case 302: // Found
                case 303: // See Other
                case 305: // Use Proxy
                case 307: // Temporary Redirect
                // All six codes fall through to the same Location handling; any other code leaves
                // the switch and the connection is returned.
                case 308:
                    final String locationUrl = connection.getHeaderField("Location");
                    // A redirect with an empty Location, one that is not an http URL, or one past
                    // the redirect limit, is returned as is, and the caller then sees the 3xx code.
                    if (!TextUtils.isEmpty(locationUrl)) {
                        final int unusedValue = DataUtils.DEFAULT_VALUE;
                        if (AndroidUtilsKt.isHttpUrl(locationUrl) && redirects < MAX_REDIRECTS) {
                            CoroutineHelper.disconnect(connection);
                            // The hop uses the same method and headers; with the limit at 20, at
                            // most 20 redirects are followed before a 3xx is returned.
                            return openConnection(locationUrl, redirects + 1);
                        }
                    }
            }

            return connection;
        } catch (Throwable th) {
            // A failure in requestUrl.openConnection() leaves connection null; a malformed URL
            // throws before the try and skips this.
            CoroutineHelper.disconnect(connection);
            throw th;
        }
    }

}
