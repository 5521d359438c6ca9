package com.tormelin.component.httpbiz

import com.tormelin.component.http.CDHttpDetailLoggingInterceptor
import com.tormelin.component.http.CDHttpRetryInterceptor
import com.tormelin.component.http.HttpRequest
import java.net.Proxy
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The app's API client: Retrofit services on one OkHttp client, built on first use from the
 * settings below and built again after any of them changes.
 */
object CDHttpRequest {
    /** A system property of this name, when set, replaces the base URL given to init. */
    const val BASE_URL_PROPERTY = "cd.http.baseUrl"

    private var baseUrl = ""
    private var debug = false
    private val interceptors = ArrayList<Interceptor>()
    @Volatile
    private var retryHostMap: Map<String, List<String>> = emptyMap()
    private var retrofit: Retrofit? = null

    /** When false, requests go straight to the server and ignore the system's proxy. */
    var enableProxy = false
        set(value) {
            field = value
            reset()
        }

    /** Sets the server and starts a new setup: interceptors added before are dropped. */
    @Synchronized
    fun init(baseUrl: String, debug: Boolean) {
        this.baseUrl = System.getProperty(BASE_URL_PROPERTY) ?: baseUrl
        this.debug = debug
        interceptors.clear()
        retrofit = null
    }

    @Synchronized
    fun addInterceptor(interceptor: Interceptor) {
        interceptors += interceptor
        retrofit = null
    }

    /** Fallback hosts per host, for the calls marked CDHttpRetryInterceptor.NeedRetry. */
    fun setRetryHostMap(hostMap: HashMap<String, ArrayList<String>>) {
        retryHostMap = HashMap(hostMap)
    }

    fun <T> getApiService(service: Class<T>): T = retrofit().create(service)

    @Synchronized
    private fun reset() {
        retrofit = null
    }

    @Synchronized
    private fun retrofit(): Retrofit = retrofit ?: Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(buildClient())
        // Text answers (String) as they come; the rest from JSON.
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .also { retrofit = it }

    private fun buildClient(): OkHttpClient {
        val builder = HttpRequest.createNewOkHttpClientBuilder()
        // Outermost, so each retry passes through the interceptors below again.
        builder.addInterceptor(CDHttpRetryInterceptor { retryHostMap })
        interceptors.forEach { builder.addInterceptor(it) }
        if (debug) {
            builder.addInterceptor(CDHttpDetailLoggingInterceptor())
        }
        if (!enableProxy) {
            builder.proxy(Proxy.NO_PROXY)
        }
        return builder.build()
    }
}
