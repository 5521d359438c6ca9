/*
 * Watches a WebView's render process. When the process stops responding, an unresponsive-WebView
 * analytics event is sent for the view, and when it recovers, nothing is sent.
 */
package app.ads.view;

import ads.analytics.TrackEventImpl;
import ads.analytics.WebViewUnresponsiveEvent;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

import com.opera.ads.webview.LogLevel;

public final class RenderProcessListener extends WebViewRenderProcessClient {
    @Override
    public final void onRenderProcessUnresponsive(WebView view, WebViewRenderProcess renderer) {
        view.getUrl();
        view.getTitle();
        LogLevel level = LogLevel.VERBOSE;

        // One event is sent on each unresponsive callback, and Android may repeat that callback
        // while the renderer stays stuck.
        TrackEventImpl.send(new WebViewUnresponsiveEvent(view));
    }

    @Override
    public final void onRenderProcessResponsive(WebView view, WebViewRenderProcess renderer) {
        view.getUrl();
        view.getTitle();
        LogLevel level = LogLevel.VERBOSE;
    }
}
