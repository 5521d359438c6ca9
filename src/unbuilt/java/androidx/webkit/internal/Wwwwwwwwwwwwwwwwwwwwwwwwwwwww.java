/*
 * Runnable that captures a render-process client, the WebView and the render-process wrapper, and
 * when run forwards all three to one of two static methods of WebViewRenderProcessClientAdapter
 * chosen by the mode.
 */
package androidx.webkit.internal;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcessClient;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable
{
    public final WebViewRenderProcessClient Wwwwwwwwwwwww;
    public final WebViewRenderProcessImpl Wwwwwwwwwww;
    public final int Wwwwwwwwwwwwww;
    public final WebView Wwwwwwwwwwww;
    
    /**
     * Fields are final, so the client, view and wrapper seen by run are exactly those given here.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(final WebViewRenderProcessClient client, final WebView view, final WebViewRenderProcessImpl impl, final int mode) {
        this.Wwwwwwwwwwwwww = mode;
        this.Wwwwwwwwwwwww = client;
        this.Wwwwwwwwwwww = view;
        this.Wwwwwwwwwww = impl;
    }
    
    @Override
    public final void run() {
        // Mode 0 goes to one adapter method, and every other value goes to the other, with the
        // same three arguments in the same order.
        switch (this.Wwwwwwwwwwwwww) {
            case 0: {
                WebViewRenderProcessClientAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww, this.Wwwwwwwwwwww, this.Wwwwwwwwwww);
                break;
            }
            default: {
                WebViewRenderProcessClientAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww, this.Wwwwwwwwwwww, this.Wwwwwwwwwww);
                break;
            }
        }
    }
}
