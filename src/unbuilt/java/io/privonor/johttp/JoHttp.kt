/*
 * Holds the settings of an HTTP client: executor scope, Joshi instance, ordered request and
 * response interceptor steps, two timeouts, a curl logging flag and an optional base URL. The
 * internal Builder gathers settings in mutable fields and takes a snapshot of them in build().
 * After that, each with method and enhanceJoshi return a new JoHttp through the private copy, and
 * the receiver's fields stay as they were. Each interceptor is stored wrapped as a sync or async
 * mode, and async ones carry their own timeout.
 */
package io.privonor.johttp

import io.privonor.executor.JoExecutorScope
import io.privonor.joshi.Joshi
import io.privonor.utils.Time
import io.privonor.utils.seconds

class JoHttp private constructor(
    internal val executor: JoExecutorScope,
    internal val joshi: Joshi,
    internal val requestSteps: List<RequestInterceptorMode>,
    internal val responseSteps: List<ResponseInterceptorMode>,
    internal val asyncInterceptorDefaultTimeout: Time,
    internal val defaultTimeout: Time,
    internal val curlLoggingEnabled: Boolean,
    val baseUrl: BaseUrl?,
) {

    /**
     * Every setter returns the same Builder so calls can be chained; build() reads the current
     * state and can be called again for more clients.
     */
    internal class Builder(
        private val executor: JoExecutorScope,
        private val joshi: Joshi
    ) {
        fun build(): JoHttp {
            // toList() copies the step lists, so interceptors added to this Builder after build()
            // don't reach the returned client.
            return JoHttp(
                executor = this.executor,
                joshi = this.joshi,
                requestSteps = this.requestSteps.toList(),
                responseSteps = this.responseSteps.toList(),
                asyncInterceptorDefaultTimeout = this.asyncInterceptorsDefaultTimeout,
                defaultTimeout = this.defaultTimeout,
                curlLoggingEnabled = this.curlLoggingEnabled,
                baseUrl = this.baseUrl
            )
        }

        /**
         * Request steps are kept in the order they were added, with sync and async steps in one
         * list so their relative order is preserved.
         */
        private val requestSteps = mutableListOf<RequestInterceptorMode>()

        fun addRequestInterceptor(interceptor: RequestInterceptor): Builder {
            requestSteps.add(RequestInterceptorMode.SyncInterceptor(interceptor))
            return this
        }

        /**
         * The default timeout is read when this method runs. If one interceptor is added with the
         * default (5 seconds) and asyncInterceptorDefaultTimeout(10 seconds) is called afterwards,
         * that interceptor keeps 5 seconds and only later ones get 10.
         */
        fun addAsyncRequestInterceptor(
            timeout: Time = asyncInterceptorsDefaultTimeout,
            interceptor: AsyncRequestInterceptor
        ): Builder {
            requestSteps.add(RequestInterceptorMode.AsyncInterceptor(timeout, interceptor))
            return this
        }

        private val responseSteps = mutableListOf<ResponseInterceptorMode>()

        fun addResponseInterceptor(interceptor: ResponseInterceptor): Builder {
            responseSteps.add(ResponseInterceptorMode.SyncInterceptor(interceptor))
            return this
        }

        fun addAsyncResponseInterceptor(
            timeout: Time = asyncInterceptorsDefaultTimeout,
            interceptor: AsyncResponseInterceptor
        ): Builder {
            responseSteps.add(ResponseInterceptorMode.AsyncInterceptor(timeout, interceptor))
            return this
        }

        /**
         * This value is the default both for async interceptors added on the Builder and, once
         * passed through build(), for those added later with the withAsync methods.
         */
        private var asyncInterceptorsDefaultTimeout: Time = seconds(5L)

        fun asyncInterceptorDefaultTimeout(time: Time): Builder {
            asyncInterceptorsDefaultTimeout = time
            return this
        }

        private var defaultTimeout: Time = seconds(30L)

        fun defaultTimeout(time: Time): Builder {
            defaultTimeout = time
            return this
        }

        private var curlLoggingEnabled: Boolean = false

        fun curlLoggingEnabled(enabled: Boolean): Builder {
            this.curlLoggingEnabled = enabled
            return this
        }

        private var baseUrl: BaseUrl? = null

        /**
         * Wraps the string and delegates to the overload, so both paths set the same field, and a
         * later call replaces an earlier one.
         */
        fun baseUrl(url: String): Builder {
            return baseUrl(BaseUrl(url))
        }

        fun baseUrl(base: BaseUrl): Builder {
            this.baseUrl = base
            return this
        }
    }

    /**
     * Every parameter defaults to this instance's value, so callers name only what changes;
     * unchanged lists are passed on as the same references.
     */
    private fun copy(
        executor: JoExecutorScope = this.executor,
        joshi: Joshi = this.joshi,
        requestSteps: List<RequestInterceptorMode> = this.requestSteps,
        responseSteps: List<ResponseInterceptorMode> = this.responseSteps,
        defaultTimeout: Time = this.defaultTimeout,
        asyncInterceptorDefaultTimeout: Time = this.asyncInterceptorDefaultTimeout,
        curlLoggingEnabled: Boolean = this.curlLoggingEnabled,
        baseUrl: BaseUrl? = this.baseUrl
    ): JoHttp {
        return JoHttp(
            executor = executor,
            joshi = joshi,
            requestSteps = requestSteps,
            responseSteps = responseSteps,
            asyncInterceptorDefaultTimeout = asyncInterceptorDefaultTimeout,
            defaultTimeout = defaultTimeout,
            curlLoggingEnabled = curlLoggingEnabled,
            baseUrl = baseUrl
        )
    }


    /**
     * Starts from this Joshi's newBuilder(), lets configure adjust it, then builds a fresh Joshi.
     * All other settings, interceptors included, carry over to the returned client.
     */
    fun enhanceJoshi(configure: Joshi.Builder.() -> Unit): JoHttp {
        val builder = this.joshi.newBuilder()
        configure(builder)
        return this.copy(
            joshi = Joshi(builder)
        )
    }

    /**
     * plus() returns a new list with this interceptor last, so the receiver's steps are untouched;
     * the default timeout is the async default this client holds.
     */
    fun withAsyncRequestInterceptor(
        timeout: Time = asyncInterceptorDefaultTimeout,
        interceptor: AsyncRequestInterceptor
    ): JoHttp {
        return this.copy(
            requestSteps = this.requestSteps.plus(
                RequestInterceptorMode.AsyncInterceptor(timeout, interceptor)
            ),
        )
    }

    fun withAsyncResponseInterceptor(
        timeout: Time = asyncInterceptorDefaultTimeout,
        interceptor: AsyncResponseInterceptor
    ): JoHttp {
        return this.copy(
            responseSteps = this.responseSteps.plus(
                ResponseInterceptorMode.AsyncInterceptor(timeout, interceptor)
            ),
        )
    }

    /**
     * Appends a sync step after all existing request steps, sync or async alike.
     */
    fun withRequestInterceptor(interceptor: RequestInterceptor): JoHttp {
        return this.copy(
            requestSteps = this.requestSteps.plus(
                RequestInterceptorMode.SyncInterceptor(interceptor)
            ),
        )
    }

    fun withResponseInterceptor(interceptor: ResponseInterceptor): JoHttp {
        return this.copy(
            responseSteps = this.responseSteps.plus(
                ResponseInterceptorMode.SyncInterceptor(interceptor)
            ),
        )
    }

    inline fun <reified T> request(request: Request): Call<T> {
        TODO()
    }
}
