/*
 * Runnable that captures a render process client, a WebView and a WebViewRenderProcessImpl. On run
 * it hands all three to one of two WebViewRenderProcessClientAdapter static methods picked by a
 * selector. Wrapping the call in a Runnable lets a caller defer it or hand it to an executor
 * instead of invoking the adapter directly.
 */
package androidx.webkit.internal;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcessClient;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwwww;
    /**
     * The three captures are set once in the constructor and passed on unchanged, and this class
     * never checks them itself.
     */
    public final WebViewRenderProcessClient Wwwwwwwwwwww;
    public final WebView Wwwwwwwwwww;
    public final WebViewRenderProcessImpl Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(WebViewRenderProcessClient webViewRenderProcessClient, WebView webView, WebViewRenderProcessImpl webViewRenderProcessImpl, int i) {
        this.Wwwwwwwwwwwww = i;
        this.Wwwwwwwwwwww = webViewRenderProcessClient;
        this.Wwwwwwwwwww = webView;
        this.Wwwwwwwwww = webViewRenderProcessImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 calls the first adapter method and every other value calls the second, both
        // with the same three arguments in the same order.
        switch (this.Wwwwwwwwwwwww) {
            case 0: {
                WebViewRenderProcessClient webViewRenderProcessClient = this.Wwwwwwwwwwww;
                WebView webView = this.Wwwwwwwwwww;
                WebViewRenderProcessImpl webViewRenderProcessImpl = this.Wwwwwwwwww;
                WebViewRenderProcessClientAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(webViewRenderProcessClient, webView, webViewRenderProcessImpl);
                return;
            }
            default: {
                WebViewRenderProcessClient webViewRenderProcessClient = this.Wwwwwwwwwwww;
                WebView webView = this.Wwwwwwwwwww;
                WebViewRenderProcessImpl webViewRenderProcessImpl = this.Wwwwwwwwww;
                WebViewRenderProcessClientAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(webViewRenderProcessClient, webView, webViewRenderProcessImpl);
                return;
            }
        }
    }
}
