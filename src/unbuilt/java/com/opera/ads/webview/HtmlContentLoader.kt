/*
 * Loads HTML fetched from baseUrl into a WebView owned by AdView2 and shows it. Nothing happens if
 * the fetch yields null or empty text, or if there is no container. An existing htmlWebView is
 * reused unless it is destroyed; otherwise a new one is created and stored. After loading,
 * htmlLoaded is set and the view is shown. A load event ping is sent when a reporter exists, and
 * activeWebView is assigned last.
 */
package com.opera.ads.webview

import ads.analytics.AdLoadInWebViewEvent
import ads.analytics.EventReporter
import ads.network.WebViewHelper
import android.view.ViewGroup
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class HtmlContentLoader(private val webView: AdView2, private val baseUrl: String) {

    suspend fun load() {
        val html = webView.fetchHtml(baseUrl)
        if (!html.isNullOrEmpty()) {
            val container = webView.containerWebView ?: return
            // In RESIZED mode, the pending resize request is cleared and the container is added at
            // adWidth by adHeight.
            if (webView.layoutMode == AdView2.AdLayoutMode.RESIZED) {
                webView.resizeRequest = null
                webView.addView(container, ViewGroup.LayoutParams(webView.adWidth, webView.adHeight))
            }
            container.webChromeClient = WebViewHelper.chromeClient
            container.webViewClient = WebViewHelper.webViewClient
            val newWebView = webView.htmlWebView?.takeIf { !it.isDestroyed }
                ?: webView.createWebView(webView.context).also { webView.htmlWebView = it }
            // The analytics hook gets the same arguments just before the WebView's own load.
            JSHookAop.loadDataWithBaseURL(newWebView, baseUrl, html, "text/html", "UTF-8", null)
            newWebView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
            webView.htmlLoaded = true
            webView.showWebView(newWebView)
            val reporter = webView.eventReporter
            if (reporter != null) {
                val adItem = reporter.adItem
                EventReporter.sendPingsFor(
                    AdLoadInWebViewEvent(
                        adItem.adId,
                        adItem.creative.id,
                        adItem.placementId,
                        adItem.requestId
                    ),
                    null,
                    reporter.pingSender
                )
            }
            webView.activeWebView = newWebView
        }
    }
}
