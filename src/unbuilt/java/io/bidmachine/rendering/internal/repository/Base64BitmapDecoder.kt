/*
 * Decodes a base64 string from a media source into a bitmap, with optional BitmapFactory options,
 * returning a failed result if either step fails.
 */
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import io.bidmachine.rendering.model.Base64MediaSource

private class Base64BitmapDecoder(
    private val source: Base64MediaSource,
    private val options: BitmapFactory.Options?,
) {
    fun decode(): Result<Bitmap> {
        // Any exception from base64 decoding becomes null, so bad input reaches the shared failure
        // below.
        val base64ByteArray = source.base64.runCatching {
            Base64.decode(toByteArray(), Base64.NO_WRAP)
        }.getOrNull()

        val bitmap = base64ByteArray?.runCatching {
            BitmapFactory.decodeByteArray(this, 0, this.size, options)
        }?.getOrNull()

        // A null bitmap from BitmapFactory ends in the same failure as a thrown exception.
        return bitmap?.let { Result.success(it) }
            ?: wrapExceptionAsResult(Exception("Can't decode image from base64"))
    }
}
