package com.tormelin.component.pay.base.internal

import com.tormelin.component.http.CDHttpRetryInterceptor
import com.tormelin.component.httpbiz.CDResponseAnnotation
import com.tormelin.component.pay.base.model.PayHttpRespData
import okhttp3.Wwwwww
import retrofit2.http.Body
import retrofit2.http.Url
import retrofit2.http.Wwwwwwwwwwwwwwwwwwww
import retrofit2.http.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww

internal interface PayApi {

    /**
     * Config lookups are marked for retry by the retry interceptor; the order query and submit are
     * not.
     */
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
    @CDHttpRetryInterceptor.NeedRetry
    suspend fun queryConfig(@Url url: String): String?

    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
    @CDResponseAnnotation(responseObjectToString = true)
    suspend fun queryOrder(@Url url: String): PayHttpRespData?

    @Wwwwwwwwwwwwwwwwwwww
    @CDResponseAnnotation
    suspend fun submit(@Url url: String, @Body body: Wwwwww): String?
}
