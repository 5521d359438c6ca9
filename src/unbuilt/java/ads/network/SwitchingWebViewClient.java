/*
 * A WebViewClient whose mode decides which of its two overrides does custom work; the other
 * override falls back to WebViewClient's default. WebViewHelper installs a mode 0 instance on each
 * WebView it tears down.
 */
package ads.network;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public final class SwitchingWebViewClient extends WebViewClient {

    // 0: destroys the WebView when its renderer is gone; 1: loads requested URLs in the same WebView.
    public final int mode;

    public SwitchingWebViewClient(final int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public boolean onRenderProcessGone(final WebView webView, final RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (mode) {
            case 0:
                WebViewHelper.destroyCrashedWebView(webView, renderProcessGoneDetail);
                // Returning true tells the system the app handled the renderer loss, so the app
                // process keeps running.
                return true;

            default:
                // The base implementation returns false, and the system then ends the app.
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        switch (mode) {
            case 1:
            {
                final String url = webResourceRequest.getUrl().toString();
                // JSHookAop.loadUrl receives the same WebView and URL before the WebView's own
                // loadUrl call.
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                return false;
            }
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
