/*
 * Binds a VungleWebClient and a WebView to an action number, so that run later passes both to one
 * of seven static VungleWebClient methods. Actions 0 to 5 each have their own method, and every
 * other value uses the seventh.
 */
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwww;
    public final VungleWebClient Wwwwwwwwwww;
    public final WebView Wwwwwwwwww;

    /**
     * The action is stored without a range check, so out-of-range values reach the default branch
     * instead of failing.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(VungleWebClient vungleWebClient, WebView webView, int action) {
        this.Wwwwwwwwwwww = action;
        this.Wwwwwwwwwww = vungleWebClient;
        this.Wwwwwwwwww = webView;
    }

    @Override
    public final void run() {
        int action = this.Wwwwwwwwwwww;
        VungleWebClient vungleWebClient = this.Wwwwwwwwwww;
        WebView webView = this.Wwwwwwwwww;
        switch (action) {
            case 0:
                VungleWebClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(vungleWebClient, webView);
                return;
            case 1:
                VungleWebClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(vungleWebClient, webView);
                return;
            case 2:
                VungleWebClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(vungleWebClient, webView);
                return;
            case 3:
                VungleWebClient.Wwwwwwwwwwwwwwwwwwwwwwwww(vungleWebClient, webView);
                return;
            case 4:
                VungleWebClient.Wwwwwwwwwwwwwwwwwwwwwwwwww(vungleWebClient, webView);
                return;
            case 5:
                VungleWebClient.Wwwwwwwwwwwwwwwwwwwwwwwwwww(vungleWebClient, webView);
                return;
            // Action 6 and any value outside 0 to 5, negative included, end here.
            default:
                VungleWebClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(vungleWebClient, webView);
                return;
        }
    }
}
