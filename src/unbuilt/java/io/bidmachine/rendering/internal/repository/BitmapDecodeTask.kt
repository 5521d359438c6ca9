/*
 * Wraps one decode as a suspend block for a coroutine; it sets the options, and BitmapRepository
 * performs the decode and builds the Result.
 */
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.bidmachine.rendering.model.AssetModel
import io.bidmachine.rendering.model.Base64MediaSource
import io.bidmachine.rendering.model.ImageSource
import kotlinx.coroutines.CoroutineScope

/** Decodes [source] as an RGB_565 bitmap, choosing the decoder by the source kind. */
internal class BitmapDecodeTask(
    private val source: ImageSource,
    private val repository: BitmapRepository,
    private val data: Any?,
) : suspend (CoroutineScope) -> Result<Bitmap> {
    override suspend fun invoke(scope: CoroutineScope): Result<Bitmap> {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.RGB_565
        // This asks for a full pixel decode, not only the bounds.
        options.inJustDecodeBounds = false

        // This when has no else, so every ImageSource subtype needs its own branch; only assets
        // receive data.
        return when (source) {
            is AssetModel -> repository.decodeBitmap(source, data, options)
            is Base64MediaSource -> repository.decodeResource(source, options)
        }
    }
}
