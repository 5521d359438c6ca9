/*
 * Fetches url through HttpClientFactory.fetchSync and returns only the second component of its
 * result.
 */
package com.opera.ads.webview

import app.download.HttpClientFactory
import app.download.NetworkInfoSignal
import okhttp3.Kkkkkkkkkkkkkkkkk_2

class SecondValueFetcher(private val url: String) {

    suspend fun fetch() = HttpClientFactory.fetchSync(
        url = url,
        onCallReceived = CancelCallAction::cancelCall,
        null,
        networkInfoSignal = NetworkInfoSignal.DEFAULT
    ).second

    object CancelCallAction {
        /**
         * Passed to fetchSync as onCallReceived, this hands the received call straight to its
         * method.
         */
        fun cancelCall(call: Kkkkkkkkkkkkkkkkk_2) {
            call.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        }
    }
}
