package com.tormelin.novel.reader4.plugins

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Sends a call again, up to maxRetries more times, while it fails with an I/O error. */
class RetryInterceptor(private val maxRetries: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var tries = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (tries++ >= maxRetries || chain.call().isCanceled()) throw e
            }
        }
    }
}
