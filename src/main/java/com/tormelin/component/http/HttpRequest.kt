package com.tormelin.component.http

import okhttp3.OkHttpClient

object HttpRequest {
    /** Every client the app builds shares this one's connection pool and threads. */
    private val baseClient by lazy { OkHttpClient() }

    /** A builder for a new client that shares the app's connections and threads. */
    @JvmStatic
    fun createNewOkHttpClientBuilder(): OkHttpClient.Builder = baseClient.newBuilder()
}
