/*
 * Collects the event names of six AdEventType values, the WebView error and render-process events
 * plus ad load in WebView, and passes the list to Illllllll.
 */
package com.opera.ads.cache

import java.util.EnumSet
import kotlin.collections.Illllllll

object WebViewErrorNames : () -> Set<String> {

    override fun invoke(): Set<String> {
        // EnumSet iterates in AdEventType declaration order, not the order listed here.
        val errorTypes = EnumSet.of(
            AdEventType.WEBVIEW_RECEIVED_ERROR,
            AdEventType.WEBVIEW_RECEIVED_HTTP_ERROR,
            AdEventType.WEBVIEW_RECEIVED_SSL_ERROR,
            AdEventType.WEBVIEW_RENDER_PROCESS_GONE,
            AdEventType.WEBVIEW_RENDER_PROCESS_UNRESPONSIVE,
            AdEventType.AD_LOAD_IN_WEBVIEW,
        )
        return errorTypes.map { it.eventName() }.Illllllll()
    }
}
