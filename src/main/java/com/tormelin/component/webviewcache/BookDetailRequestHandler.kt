/*
 * Reads a bookId from the bridge parameters and, if one is given, has BookDetailShower open that
 * book's detail on the main dispatcher.
 */
package com.tormelin.component.webviewcache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BookDetailRequestHandler(
    private val params: CDJsInterfaceParamsData,
    private val listener: CDWebViewJsBridgeListener,
) {

    suspend fun handle() {
        val json = params.paramsJson
        val bookId = json.optString("bookId")
        // optString returns an empty string for a missing key, so requests without an id stop
        // here.
        if (bookId.isNullOrBlank()) {
            return
        }
        withContext(Dispatchers.Main) {
            BookDetailShower(listener, json, bookId).show()
        }
    }
}
