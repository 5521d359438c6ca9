/*
 * Sends an action with its JSON and parameters to the web view's listener and returns that
 * listener's answer, or null when the web view or listener is null.
 */
package com.tormelin.component.webviewcache

import org.json.JSONObject

internal class JsBridgeRequestForwarder(
    private val jsInterface: CDJsInterface,
    private val action: String,
    private val paramsJson: JSONObject,
    private val params: CDJsInterfaceParamsData,
) {

    fun forward(): Any? {
        return jsInterface.webView?.cdJsBridgeListener?.onReceiveJsBridgeRequest(action, paramsJson, params)
    }
}
