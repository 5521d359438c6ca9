/*
 * Declares the Retrofit endpoints for payments: fetching configuration, querying an order and
 * submitting a request body. Each call passes its address through @Url instead of a fixed path.
 */
package com.tormelin.component.pay.base.internal

import com.tormelin.component.http.CDHttpRetryInterceptor
import com.tormelin.component.httpbiz.CDResponseAnnotation
import com.tormelin.component.pay.base.model.PayHttpRespData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

internal interface PayApi {

    @GET
    @CDHttpRetryInterceptor.NeedRetry
    suspend fun queryConfig(@Url url: String): String?

    @GET
    @CDResponseAnnotation(responseObjectToString = true)
    suspend fun queryOrder(@Url url: String): PayHttpRespData?

    @POST
    @CDResponseAnnotation
    suspend fun submit(@Url url: String, @Body body: RequestBody): String?
}
