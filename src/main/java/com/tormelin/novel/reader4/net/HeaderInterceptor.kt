package com.tormelin.novel.reader4.net

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/** Tells the server the device's language (Accept-Language) unless the caller set one. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Accept-Language") != null) {
            return chain.proceed(request)
        }
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.getDefault()
        return chain.proceed(request.newBuilder().header("Accept-Language", locale.toLanguageTag()).build())
    }
}
