/*
 * ImageThumbnailer used from SDK 28 up. It calls DrawableDecoder and ImageSizeProbe on
 * Dispatchers.IO so suspend callers don't block. computeSampledSize does no I/O and delegates to
 * Size.fitSize.
 */
package ads.network

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Size
import com.opera.ads.image.DrawableDecoder
import com.opera.ads.image.ImageSizeProbe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class PieImageDecoder : ImageThumbnailer {
    override suspend fun generateThumbnail(file: File, width: Int, height: Int, context: Context): Drawable =
        withContext(Dispatchers.IO) { DrawableDecoder(file, width, height, context) }

    override suspend fun readOrientation(file: File): Size = withContext(Dispatchers.IO) {
        ImageSizeProbe(file)
    }

    override fun computeSampledSize(size: Size, width: Int, height: Int) = size.fitSize(
        width,
        height
    )
}
