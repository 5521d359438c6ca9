/*
 * Reads selectIndex from the bridge parameters and runs SelectIndexAction with it on the main
 * dispatcher.
 */
package com.tormelin.component.webviewcache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SelectIndexHandler(
    private val params: CDJsInterfaceParamsData,
    private val listener: CDWebViewJsBridgeListener,
) {

    suspend fun handle() {
        val json = params.paramsJson
        // A missing or non-numeric selectIndex becomes 0, so the action runs on every request.
        val selectIndex = json.optInt("selectIndex", 0)
        withContext(Dispatchers.Main) {
            SelectIndexAction(listener, json, selectIndex).run()
        }
    }
}
