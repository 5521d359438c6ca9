/*
 * Runnable that holds a render-process client, a WebView and a WebViewRenderProcessImpl, and when
 * run passes all three to one of two static WebViewRenderProcessClientAdapter methods. An int tag
 * set in the constructor picks the method. Tag 0 selects the first method and every other value
 * selects the second, so one class serves two call sites.
 */
package androidx.webkit.internal;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcessClient;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final WebViewRenderProcessClient Wwwwwwwwwwwwwwwwww;
    public final WebView Wwwwwwwwwwwwwwwww;
    public final WebViewRenderProcessImpl Wwwwwwwwwwwwwwww;
    /**
     * The tag is final, so every run of one instance reaches the same adapter method.
     */
    public final int Wwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwww_2(WebViewRenderProcessClient client, WebView view, WebViewRenderProcessImpl impl, int i) {
        this.Wwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwww = client;
        this.Wwwwwwwwwwwwwwwww = view;
        this.Wwwwwwwwwwwwwwww = impl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebViewRenderProcessImpl webViewRenderProcessImpl;
        switch (this.Wwwwwwwwwwwwwwwwwww) {
            case 0:
                webViewRenderProcessImpl = this.Wwwwwwwwwwwwwwww;
                WebViewRenderProcessClientAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwww, webViewRenderProcessImpl);
                break;
            default:
                webViewRenderProcessImpl = this.Wwwwwwwwwwwwwwww;
                WebViewRenderProcessClientAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwww, webViewRenderProcessImpl);
                break;
        }
    }
}
