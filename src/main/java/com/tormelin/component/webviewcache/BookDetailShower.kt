/*
 * Passes the bridge JSON and book id straight to the listener's showBookDetail;
 * BookDetailRequestHandler calls it on the main dispatcher.
 */
package com.tormelin.component.webviewcache

import org.json.JSONObject

internal class BookDetailShower(
    private val listener: CDWebViewJsBridgeListener,
    private val paramsJson: JSONObject,
    private val bookId: String,
) {

    fun show() {
        listener.showBookDetail(paramsJson, bookId)
    }
}
