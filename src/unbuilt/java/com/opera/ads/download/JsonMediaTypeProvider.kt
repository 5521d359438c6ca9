package com.opera.ads.download

import okhttp3.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import okhttp3.MediaType

/**
 * Builds the media type on each call; the charset is fixed to UTF-8.
 */
internal object JsonMediaTypeProvider : Function0<MediaType> {
    override fun invoke(): MediaType {
        return Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("application/json; charset=utf-8")
    }
}
