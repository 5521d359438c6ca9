package com.tormelin.component.webviewcache

import org.json.JSONObject

/**
 * One call from the page: its parameters, the page function [callback] that gets the answer, and
 * the answer [respData] once a handler has set it.
 */
class CDJsInterfaceParamsData(
    val paramsJson: JSONObject,
    val callback: String,
) {
    var respData: Map<*, *> = emptyMap<Any, Any>()
}
