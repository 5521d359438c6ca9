/*
 * Decodes an image file into a Drawable limited to a requested width and height. configureDecoder
 * has the shape of a header-decoded callback: it works out a target size from the image's size and
 * the requested bounds, and sets that size on the decoder. On low-RAM devices it also applies an
 * extra compatibility policy. decode builds the source and hands width, context and height to a
 * header listener.
 */
package com.opera.ads.image

import ads.network.HeaderDecodedListener2
import ads.network.ImageUtils
import android.app.ActivityManager
import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import compat.ImageDecoderCompat
import java.io.File

class DrawableDecoder(private val file: File, private val width: Int, private val height: Int, private val context: Context) {
    companion object {
        fun configureDecoder(width: Int, height: Int, context: Context, decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source? ) {
            val fitSize = ImageUtils.fitSize(info.size, width, height)
            // A target size makes ImageDecoder scale while decoding, so a full-size bitmap is
            // never allocated.
            decoder.setTargetSize(fitSize.width, fitSize.height)

            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            if (activityManager.isLowRamDevice) {
                ImageDecoderCompat.applyLowRamPolicy(decoder)
            }
        }
    }
    suspend fun decode(): Drawable {
        val createSource = ImageDecoder.createSource(file)
        return ImageDecoder.decodeDrawable(createSource, HeaderDecodedListener2(width, context, height))
    }

}
