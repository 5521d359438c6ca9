/*
 * Reads an image file's pixel dimensions from its header without decoding its pixels into memory.
 */
package com.opera.ads.image

import android.graphics.BitmapFactory
import android.util.Size
import java.io.File

private suspend inline fun readBounds(file: File): Size {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }

    // the options object now contains metadata only.
    BitmapFactory.decodeFile(file.absolutePath, options)

    // If the file cannot be decoded, both values stay -1.
    return Size(options.outWidth, options.outHeight)
}
