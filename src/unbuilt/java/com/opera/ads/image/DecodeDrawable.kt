/*
 * Decodes an image file into a BitmapDrawable. When storage can read the file's size, the image is
 * downsampled and density-scaled toward maxWidth by maxHeight using storage's sampling results.
 * Low-RAM devices get a 16-bit pixel format. A failed decode raises IOException.
 */
package com.opera.ads.image

import ads.network.ImageThumbnailerImpl
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.io.IOException

private suspend inline fun decodeDrawable(
    context: Context,
    drawable: File,
    storage: ImageThumbnailerImpl,
    maxWidth: Int,
    maxHeight: Int
): Drawable {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = false

    // If the lookup throws or either dimension is zero or negative, size stays null and the image
    // decodes at full size.
    val size = runCatching {
        storage.readImageSize(drawable)
    }.getOrNull()?.takeIf {
        it.width > 0 && it.height > 0
    }

    // Scale down to the requested bounds when the image size is known
    if (size != null) {
        val result = storage.computeSampledSize(size, maxWidth, maxHeight)
        val targetDensity = result.targetDensity
        options.inSampleSize = result.sampleSize
        val density = result.density

        // Density scaling is set only when both densities are known; otherwise only inSampleSize
        // applies.
        if (density != null && targetDensity != null) {
            options.inScaled = true
            options.inDensity = density
            options.inTargetDensity = targetDensity
        }
    }

    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    if (activityManager.isLowRamDevice) {
        // RGB_565 uses 2 bytes per pixel instead of 4, which halves memory but drops alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565
    }

    val bitmap = BitmapFactory.decodeFile(drawable.absolutePath, options)
        ?: throw IOException("Can't decode image drawable: $drawable")
    return BitmapDrawable(context.resources, bitmap)
}
