/*
 * Wraps an image source as a suspend loader that yields a Uri result. Asset models load through
 * the repository with the given context, and any other source type becomes a failure result
 * instead of throwing.
 */
package io.bidmachine.rendering.internal.repository

import android.net.Uri
import io.bidmachine.rendering.model.AssetModel
import io.bidmachine.rendering.model.ImageSource
import kotlinx.coroutines.CoroutineScope

internal class MediaSourceLoadLambda(
    private val source: ImageSource,
    private val repository: BitmapRepository,
    private val ctx: Any?,
) : suspend (CoroutineScope) -> Result<Uri> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Uri> =
        when (source) {
            is AssetModel -> repository.loadAsset(source, ctx)
            else -> Result.failure(Exception("Unsupported media source type: $source"))
        }
}
