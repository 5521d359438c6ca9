package com.tormelin.component.http

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each call in detail: the request line and headers, then the status, headers and time taken,
 * or the failure.
 */
class CDHttpDetailLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED ${request.url}: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${response.message} ${request.url} (${tookMs}ms)\n${response.headers}")
        return response
    }

    private companion object {
        const val TAG = "CDHttp"
    }
}
