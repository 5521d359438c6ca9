/*
 * Forwards a Flutter network call to HttpClient.request, which answers through a RequestCallback
 * wrapping the channel result rather than answering here.
 */
package com.tormelin.novel.reader4.plugins

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import com.tormelin.novel.reader4.net.HttpClient

fun requestNetwork(call: MethodCall, result: Result) {
    try {
        val method = call.argument<String>("method")!!
        val url = call.argument<String>("url")!!
        val headers = call.argument<Map<String, String>>("headers") ?: mapOf()
        // Absent headers become an empty map and absent args become an empty JSON object string.
        val args = call.argument<String>("args") ?: "{}"
        HttpClient.request(method, url, headers, args, NetworkCallbacks.RequestCallback(result))
    } catch (t: Exception) {
        t.printStackTrace()
        result.error(t.toString(), "", "")
    }
}
