/*
 * Handles a Flutter download call: it reads url, optional headers and savedFilePath, runs
 * HttpClient.download, and replies on the main thread with its result.
 */
package com.tormelin.novel.reader4.plugins

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import com.tormelin.novel.reader4.net.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadFile(call: MethodCall, result: Result) {
    try {
        // A missing url or savedFilePath makes !! throw, and the catch reports that as a channel
        // error.
        val url = call.argument<String>("url")!!
        val headers = call.argument<Map<String, String>>("headers") ?: mapOf()
        val savedFilePath = call.argument<String>("savedFilePath")!!
        val ok = HttpClient.download(url, savedFilePath, headers)
        withContext(Dispatchers.Main) {
            result.success(ok)
        }
    } catch (t: Exception) {
        t.printStackTrace()
        result.error(t.toString(), "", "")
    }
}
