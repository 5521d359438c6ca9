package com.tormelin.novel.reader4.plugins

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel.Result
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object NetworkCallbacks {
    /**
     * Answers Dart on the main thread: any HTTP response as {statusCode, body}, whatever its
     * status; a call that got no response as an error.
     */
    class RequestCallback(private val result: Result) : Callback {
        private val main = Handler(Looper.getMainLooper())

        override fun onResponse(call: Call, response: Response) {
            val body = try {
                response.use { it.body?.string() ?: "" }
            } catch (e: IOException) {
                return onFailure(call, e)
            }
            main.post { result.success(mapOf("statusCode" to response.code, "body" to body)) }
        }

        override fun onFailure(call: Call, e: IOException) {
            main.post { result.error(e.toString(), "", "") }
        }
    }
}
