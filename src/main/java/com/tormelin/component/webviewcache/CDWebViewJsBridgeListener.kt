package com.tormelin.component.webviewcache

import org.json.JSONObject

/**
 * Implemented by the screen that shows a [CDWebView]; every call arrives on the main thread.
 */
interface CDWebViewJsBridgeListener {
    fun showBookDetail(paramsJson: JSONObject, bookId: String)

    fun ndAction(paramsJson: JSONObject, action: String)

    fun selectIndex(paramsJson: JSONObject, selectIndex: Int)

    /**
     * Shows or hides the native title bar and returns whether it is visible now.
     */
    fun nativeTitleBarVisible(visible: Boolean): Boolean

    /**
     * Any other action; a non-empty HashMap returned here is sent back to the page.
     */
    fun onReceiveJsBridgeRequest(action: String, paramsJson: JSONObject, params: CDJsInterfaceParamsData): Any?
}
