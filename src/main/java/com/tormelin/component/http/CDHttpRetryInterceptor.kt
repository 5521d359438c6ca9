package com.tormelin.component.http

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Retries the calls of API methods marked @NeedRetry on the fallback hosts of their host, in
 * order, while the connection fails. hostMap gives the fallback hosts (domains or addresses) for a
 * host; other calls, and hosts without fallbacks, go out once.
 */
class CDHttpRetryInterceptor(private val hostMap: () -> Map<String, List<String>>) : Interceptor {

    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NeedRetry

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.tag(Invocation::class.java)?.method()
        if (method?.isAnnotationPresent(NeedRetry::class.java) != true) {
            return chain.proceed(request)
        }
        val fallbacks = hostMap()[request.url.host].orEmpty()
        try {
            return chain.proceed(request)
        } catch (e: IOException) {
            var failure = e
            for (host in fallbacks) {
                try {
                    return chain.proceed(request.newBuilder().url(request.url.newBuilder().host(host).build()).build())
                } catch (next: IOException) {
                    failure = next
                }
            }
            throw failure
        }
    }
}
