/*
 * Image helpers routed through one shared ImageThumbnailer chosen by SDK level. readBounds and
 * decodeDrawable wrap its calls in Result, and fitSize scales a size to fit a box.
 */
package ads.network

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Size
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.GeneralUtils
import java.io.File
import java.io.IOException

/**
 * The choice is made once, at initialization. SDK 28 and up gets PieImageDecoder, and older
 * releases get ImageThumbnailerImpl.
 */
@JvmField
internal val decoder: ImageThumbnailer = run {
    if (Build.VERSION.SDK_INT >= 28) PieImageDecoder() else ImageThumbnailerImpl()
}

suspend fun File.readBounds(): Result<Size> = runCatching {
    // A zero or negative side throws IOException, so callers get a failed Result instead of an
    // empty size.
    decoder.readOrientation(this).takeIf { it.width > 0 && it.height > 0 } ?: throw IOException(
        "Can't decode image bounds: $this"
    )
}

/**
 * Generate thumbnail [android.graphics.drawable.Drawable]
 */
suspend fun decodeDrawable(context: Context, file: File, width: Int, height: Int): Result<Drawable> =
    runCatching { decoder.generateThumbnail(file, width, height, context) }

/**
 * Scales this size to fit inside width x height without going above its own size. For 400x300 into
 * 200x200: 200*300 <= 200*400, so the result is 200 wide.
 */
fun Size.fitSize(width: Int, height: Int): Size {
    // Clamping to this size prevents upscaling. The cross-multiplied comparison picks the limiting
    // side without floating-point division.
    val pictureWidth = width.coerceAtMost(this.width)
    val pictureHeight = height.coerceAtMost(this.height)
    val byPictureWidth = pictureWidth * this.height <= pictureHeight * this.width
    return if (byPictureWidth) Size(
        pictureWidth,
        GeneralUtils.divide(pictureWidth * this.height, this.width, 1, this.width)
    )
    else Size(GeneralUtils.divide(pictureHeight * this.width, this.height, 1, this.height), pictureHeight)
}
