/*
 * Reads the ndaction string from the bridge parameters and, unless it is blank, forwards it with
 * the JSON through NdActionForwarder on the main dispatcher.
 */
package com.tormelin.component.webviewcache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NdActionHandler(
    private val params: CDJsInterfaceParamsData,
    private val jsInterface: CDJsInterface,
) {

    suspend fun handle() {
        val json = params.paramsJson
        val action = json.optString("ndaction")
        if (action.isNullOrBlank()) {
            return
        }
        withContext(Dispatchers.Main) {
            NdActionForwarder(jsInterface, json, action).forward()
        }
    }
}
