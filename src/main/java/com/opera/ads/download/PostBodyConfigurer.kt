/*
 * Sets the request builder's method to POST with the held body each time it is applied.
 */
package com.opera.ads.download

import okhttp3.Request
import okhttp3.RequestBody

internal class PostBodyConfigurer(private val body: RequestBody) : Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder.method("POST", body)
    }
}
