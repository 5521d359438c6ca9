/*
 * Runnable that acts on the holder's clearable WebView. Mode 0 destroys it unless it is already
 * marked destroyed, and any other mode detaches it.
 */
package app.ads.view;

import com.opera.ads.webview.AdView2;
import com.opera.ads.webview.WebViewHolder;

public final class WebViewDestroyTask implements Runnable {
    public final int mode;
    public final WebViewHolder source;

    public WebViewDestroyTask(WebViewHolder webViewOwner, int mode) {
        this.mode = mode;
        this.source = webViewOwner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final AdView2.ClearableWebView webView = this.source.clearableWebView;
                // The destroyed check keeps a repeated run from destroying the same WebView twice.
                if (!webView.destroyed) {
                    webView.destroy();
                }
                return;
            }

            default: {
                this.source.clearableWebView.detach();
            }
        }
    }
}
