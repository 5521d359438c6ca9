package app.download

import http.RequestChain
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Wraps POST request bodies in GZIP when the caller has not already
 * set a `Content-Encoding` header.
 */
object GzipRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast fails unless the chain is a RequestChain.
        val pc = chain as RequestChain
        var request: Request = pc.request

        // GET and bodyless requests are left alone. An existing Content-Encoding header of any
        // value also means the body is never compressed twice.
        if (
            request.method == "POST" &&
            request.body != null &&
            request.headers["Content-Encoding"] == null
        ) {
            val builder = request.newBuilder()
            builder.header("Content-Encoding", "gzip")
            // The method is passed through unchanged. Only the body is swapped, for a gzip wrapper
            // around the original.
            builder.method(request.method, GzipRequestBody(request.body!!))
            request = builder.build()
        }
        return pc.proceed(request)
    }
}
