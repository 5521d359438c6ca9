/*
 * Records a WebView HTTP error response as a serializable tracking event that holds the request
 * URL, a main-frame flag and the HTTP status code. One constructor builds it from the Android
 * request and response with the WEBVIEW_RECEIVED_HTTP_ERROR event type. The other takes values
 * from WebViewReceivedHttpErrorSerializer together with a bitmask of the elements read.
 */
package ads.analytics;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.opera.ads.cache.AdEventType;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WebViewReceivedHttpError extends TrackEventImpl {
    public final String url; // url
    public final boolean mainFrame; // mainFrame
    public final int errorCode; // errorCode

    /**
     * seen needs bits 1 (url), 2 (mainFrame) and 4 (errorCode). For example, seen 3 lacks
     * errorCode and fails the check.
     */
    public WebViewReceivedHttpError(int seen, int errorCode, String url, boolean mainFrame) {
        super();
        if (7 != (seen & 7)) {
            // Reports the missing required fields; never returns normally.
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(WebViewReceivedHttpErrorSerializer.descriptor, seen, 7);
            // throw null ends this branch for the compiler, so the final fields need not be
            // assigned on it.
            throw null;
        }
        this.url = url;
        this.mainFrame = mainFrame;
        this.errorCode = errorCode;
    }

    public WebViewReceivedHttpError(WebResourceRequest request, WebResourceResponse response) {
        super(AdEventType.WEBVIEW_RECEIVED_HTTP_ERROR);
        this.url = request.getUrl().toString();
        this.mainFrame = request.isForMainFrame();
        // errorCode holds the response's HTTP status code, not a WebView error code.
        this.errorCode = response.getStatusCode();
    }
}
