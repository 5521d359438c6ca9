package app.ads.omid;

import android.webkit.WebView;

/**
 * Receives an optional {@link WebView}.
 */
public interface OmIdParams {

    /**
     * Called with a {@link WebView}.
     *
     * @param webView the WebView
     */
    void setWebView(WebView webView);

    /**
     * Does nothing by default.
     */
    default void clearWebView() {
    }
}
