/*
 * Either destroys the held WebView (selector 0) or passes it to a static p8 method (any other
 * selector), in both cases once run() is invoked.
 */
package com.applovin.impl;

import android.webkit.WebView;

public final class Wwwwwwwwwwww_2 implements Runnable {
    // Selects the action performed by run()
    public final int Wwwwwwwwwwww;
    public final WebView Wwwwwwwwwww;

    public Wwwwwwwwwwww_2(WebView webView, int selector) {
        this.Wwwwwwwwwwww = selector;
        this.Wwwwwwwwwww = webView;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                // Android requires WebView methods, destroy() included, to be called on the
                // WebView's UI thread.
                this.Wwwwwwwwwww.destroy();
                return;
            default:
                p8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
