/*
 * Reads an image file's pixel dimensions through ImageDecoder without decoding its pixels.
 * captureSize shows the trick: it stores the header's size in a shared reference, then throws to
 * stop the decode. probe passes such a reference to a header listener, ignores the failure, and
 * returns what was stored.
 */
package com.opera.ads.image

import android.graphics.ImageDecoder
import android.util.Size
import ads.network.HeaderDecodedListener
import java.io.File
import kotlin.jvm.internal.Ref

class ImageSizeProbe(private val file: File) {

    companion object {
        // Stores the image size from the header and aborts the decode of the pixel data.
        fun captureSize(ref: Ref.ObjectRef<Size>, decoder: ImageDecoder?, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source?) {
            ref.element = info.size
            throw RuntimeException("Aborting decoding image data")
        }
    }
    suspend fun probe(): Size {
        val ref = Ref.ObjectRef<Size>()
        // runCatching swallows both the deliberate abort and any real decoding error.
        runCatching {
            val source = ImageDecoder.createSource(file)
            ImageDecoder.decodeBitmap(source, HeaderDecodedListener(ref))
        }

        // If no size was stored, for example because the file could not be read, checkNotNull
        // throws IllegalStateException.
        return checkNotNull(ref.element)
    }
}
