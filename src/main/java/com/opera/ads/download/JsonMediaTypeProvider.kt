/*
 * Supplies the UTF-8 JSON media type as a no-argument function returning a fresh MediaType.
 */
package com.opera.ads.download

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

internal object JsonMediaTypeProvider : Function0<MediaType> {
    override fun invoke(): MediaType {
        return "application/json; charset=utf-8".toMediaType()
    }
}
