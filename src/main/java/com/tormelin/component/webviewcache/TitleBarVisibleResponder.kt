/*
 * Reads the requested title-bar visibility, applies it through the listener on the main
 * dispatcher, and replies to the web view with the listener's boolean under the key result on
 * every call.
 */
package com.tormelin.component.webviewcache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TitleBarVisibleResponder(
    private val params: CDJsInterfaceParamsData,
    private val jsInterface: CDJsInterface,
    private val listener: CDWebViewJsBridgeListener,
) {

    suspend fun respond() {
        // A request without a visible flag is handled as a request to show the bar.
        val visible = params.paramsJson.optBoolean("visible", true)
        val result = withContext(Dispatchers.Main) {
            TitleBarVisibilityHandler(listener, visible).visibleNow()
        }
        val map = HashMap<String, Any?>().apply {
            put("result", result)
        }
        params.respData = map
        jsInterface.responseToWebView(params)
    }
}
