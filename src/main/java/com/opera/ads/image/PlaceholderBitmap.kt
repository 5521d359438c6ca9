/*
 * Each call creates a new 1×1 fully transparent ARGB_8888 bitmap.
 */
package com.opera.ads.image

import android.graphics.Bitmap
import android.graphics.Color

private object PlaceholderBitmap : () -> Bitmap {

    override fun invoke(): Bitmap {
        return Bitmap.createBitmap(intArrayOf(Color.TRANSPARENT), 1, 1, Bitmap.Config.ARGB_8888)
    }
}
