/*
 * Decodes a bitmap from a file path with optional options, returning null for a null, invalid or
 * empty file or when decoding throws.
 */
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.bidmachine.FileUtils
import java.io.File

private class FileBitmapDecoder(
    private val file: File?,
    private val options: BitmapFactory.Options?,
) {
    fun decode(): Bitmap? {
        return file?.takeIf {
            FileUtils.isValidFile(it) && it.length() > 0
        }?.runCatching {
            BitmapFactory.decodeFile(path, options)
        }?.getOrNull()
    }
}
