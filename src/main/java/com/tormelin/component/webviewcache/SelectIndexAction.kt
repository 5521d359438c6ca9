package com.tormelin.component.webviewcache

import org.json.JSONObject

internal class SelectIndexAction(
    private val listener: CDWebViewJsBridgeListener,
    private val paramsJson: JSONObject,
    private val selectIndex: Int,
) : Runnable {

    override fun run() {
        listener.selectIndex(paramsJson, selectIndex)
    }
}
