/*
 * A Runnable that does one of two jobs, picked by state. With state 0 it sends an HttpRequest2 and
 * reports the outcome to that request's callback; with any other state it calls trackImpression on
 * an AdElementView. Each typed constructor sets request and state together, so the cast in the
 * matching branch fits. The cancelled flag is read once as run starts, so cancelling stops a task
 * only before it begins.
 */
package app.launch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.moloco.sdk.internal.publisher.PublisherLog;

import deviceinfo.CoroutineHelper;
import parsing.ShowOptions;
import ad.rendering.AdElementView;

import io.bidmachine.rendering.internal.repository.LoadCallback;
import io.bidmachine.rendering.model.AdError2;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestTask implements Runnable {

    @NonNull
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    @Nullable
    public Object request;
    /**
     * 0 selects the HTTP branch, and any other value selects impression tracking.
     */
    public int state;

    private void runHttpRequest() {
        final HttpRequest2 httpRequest  = (HttpRequest2) this.request;
        final LoadCallback callback = httpRequest.callback;
        HttpURLConnection connection = null;

        try {
            // Redirects are already resolved here, so a 3xx only arrives once the redirect limit
            // or a bad Location stops them and is reported through the error branch below.
            connection = httpRequest.openConnection(HttpRequest2.buildUrl(httpRequest.url, httpRequest.params));
            final int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                final ShowOptions parser = httpRequest.options;
                if (parser != null) {
                    try {
                        // Any exception from readBody or from onSuccess itself is caught just
                        // below and turned into onError.
                        String data = parser.readBody(connection);

                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    } catch (Throwable th) {
                        final String message = th.getMessage();
                        final AdError2 error = new AdError2(
                                message == null ? "Unknown error" : message
                        );

                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                } else {
                    // With no parser the body is not read, and success is reported with null data.
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }
            } else if (responseCode == 204) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            } else {
                // A 404 gives "Server response code - 404 Not Found", with the text taken from the
                // server's status line.
                final AdError2 error = new AdError2("Server response code - " + responseCode + " " + connection.getResponseMessage());
                if (callback != null) {
                    callback.onError(error);
                }
            }
        } catch (Throwable th) {
            // Covers failures in building the URL, connecting or reading the status, so the
            // callback gets onError in place of a thrown exception.
            final String message = th.getMessage();
            final AdError2 error = new AdError2(
                    message != null ? message : "Unknown error"
            );
            if (callback != null) {
                callback.onError(error);
            }
        } finally {
            // Runs on every path; connection is still null if opening failed.
            CoroutineHelper.disconnect(connection);
        }
    }

    private void runTrackImpression() {
        try {
            ((AdElementView) this.request).trackImpression();
        } catch (final Throwable e) {
            // The error is logged and not rethrown, so run() returns normally.
            PublisherLog.logError(e);
        }
    }

    public RequestTask() {
    }

    public RequestTask(@NonNull HttpRequest2 httpRequest2) {
        this.state = 0;
        this.request = httpRequest2;
    }

    public RequestTask(@NonNull final AdElementView adElementView) {
        this.state = 1;
        this.request = adElementView;
    }

    @Override
    public final void run() {

        // The flag is checked only here, so setting it while a request is in flight does not
        // interrupt it.
        if (this.cancelled.get()) {
            return;
        }

        switch (this.state) {
            case 0:
                runHttpRequest();
                break;

            default:
                runTrackImpression();
                break;
        }
    }


}
