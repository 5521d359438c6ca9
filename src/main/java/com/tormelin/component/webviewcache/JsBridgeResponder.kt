/*
 * Asks the web view's listener, on the main dispatcher, to handle an action, then stores a
 * non-empty map answer as the response data and sends it back to the web view.
 */
package com.tormelin.component.webviewcache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class JsBridgeResponder(
    private val params: CDJsInterfaceParamsData,
    private val jsInterface: CDJsInterface,
    private val action: String,
) {

    suspend fun respond() {
        val json = params.paramsJson
        val data = withContext(Dispatchers.Main) {
            JsBridgeRequestForwarder(jsInterface, action, json, params).forward()
        }
        val map = data as HashMap<*, *>?
        if (map != null && map.isNotEmpty()) {
            params.respData = map
            jsInterface.responseToWebView(params)
        }
    }
}
