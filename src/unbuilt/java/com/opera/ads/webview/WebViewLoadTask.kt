/*
 * Waits delayBefore milliseconds, then creates a temporary WebView and loads url in it. It then
 * waits delayAfter milliseconds and destroys the view, unless the view was destroyed in the
 * meantime.
 */
package com.opera.ads.webview

import android.content.Context
import android.webkit.WebSettings
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class WebViewLoadTask(
    private val delayBefore: Long,
    private val delayAfter: Long,
    private val context: Context,
    private val url: String
) {
    suspend fun run() {
        delay(delayBefore)
        // The default user agent is looked up on the IO dispatcher; its result is not used
        withContext(Dispatchers.IO) {
            // Any failure of this lookup is swallowed.
            runCatching {
                WebSettings.getDefaultUserAgent(context)
            }
        }
        var webView: AdView2.ClearableWebView? = null
        runCatching {
            object : AdView2.ClearableWebView(context) {
                override fun onDestroyed() {
                    // Clearing the reference keeps the final step from destroying the view a
                    // second time.
                    webView = null
                }
            }
        }.getOrNull()?.let {
            webView = it
            JSHookAop.loadUrl(it, url)
            it.loadUrl(url)
        }
        delay(delayAfter)
        webView?.takeUnless { it.isDestroyed }?.destroy()
    }
}
