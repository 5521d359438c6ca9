/*
 * Records a WebView resource load error as a serializable tracking event that holds the request
 * URL, a main-frame flag and the error code. One constructor builds it from the Android callback
 * objects with the WEBVIEW_RECEIVED_ERROR event type. The other takes values from
 * WebViewReceivedErrorSerializer together with a bitmask of the elements read.
 */
package ads.analytics;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.opera.ads.cache.AdEventType;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WebViewReceivedError extends TrackEventImpl {
    public final String url; // url
    public final boolean mainFrame; // mainFrame
    public final int errorCode; // errorCode

    /**
     * seen must have bits 1, 2 and 4 (url, mainFrame, errorCode) all set. For example, seen 5
     * lacks mainFrame and fails the check.
     */
    public WebViewReceivedError(int seen, int errorCode, String url, boolean mainFrame) {
        super();
        if (7 != (seen & 7)) {
            // Reports the missing required fields; never returns normally.
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(WebViewReceivedErrorSerializer.descriptor, seen, 7);
            // throw null ends this branch for the compiler, so the final fields need not be
            // assigned on it.
            throw null;
        }
        this.url = url;
        this.mainFrame = mainFrame;
        this.errorCode = errorCode;
    }

    public WebViewReceivedError(WebResourceRequest request, WebResourceError error) {
        super(AdEventType.WEBVIEW_RECEIVED_ERROR);
        this.url = request.getUrl().toString();
        this.mainFrame = request.isForMainFrame();
        this.errorCode = error.getErrorCode();
    }
}
