/*
 * Destroys a WebView later, as a Runnable meant to be posted after a delay; each constructor
 * copies the WebView out of one of three session types and records in mode which one it came from.
 */
package com.iab.omid.library.mmadbridge.publisher;

import android.webkit.WebView;

public final class DestroyWebViewTask implements Runnable {
    public final int mode;
    public final WebView webView;

    public DestroyWebViewTask(com.iab.omid.library.unity3d.publisher.WebViewSession webViewSession) {
        this.mode = 1;
        this.webView = webViewSession.webView;
    }

    public DestroyWebViewTask(HtmlAdSession htmlAdSession) {
        this.mode = 0;
        this.webView = htmlAdSession.webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every mode value, including an unknown one, leads to the same destroy call on the
        // captured WebView.
        switch (this.mode) {
            case 0:
                this.webView.destroy();
                return;
            case 1:
                this.webView.destroy();
                return;
            default:
                this.webView.destroy();
                return;
        }
    }

    public DestroyWebViewTask(com.iab.omid.library.vungle.publisher.HtmlAdSession htmlAdSession) {
        this.mode = 2;
        this.webView = htmlAdSession.webView;
    }
}
