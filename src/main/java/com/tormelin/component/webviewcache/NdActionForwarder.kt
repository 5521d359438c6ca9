/*
 * Passes the JSON and the ndaction string to the web view listener's ndAction, and does nothing
 * when the web view or listener is null.
 */
package com.tormelin.component.webviewcache

import org.json.JSONObject

internal class NdActionForwarder(
    private val jsInterface: CDJsInterface,
    private val paramsJson: JSONObject,
    private val action: String,
) {

    fun forward() {
        jsInterface.webView?.cdJsBridgeListener?.ndAction(paramsJson, action)
    }
}
