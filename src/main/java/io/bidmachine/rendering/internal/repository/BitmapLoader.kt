package io.bidmachine.rendering.internal.repository

import io.bidmachine.rendering.RenderCallback
import io.bidmachine.rendering.model.AdError2
import io.bidmachine.rendering.model.ImageSource
import kotlinx.coroutines.CoroutineScope

/** Loads the bitmap for [source] and reports the outcome to [callback]. */
internal class BitmapLoader(
    private val repository: BitmapRepository,
    private val source: ImageSource,
    private val data: Any?,
    private val callback: RenderCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.load(source, data)
        val bitmap = result.getOrNull()
        // A success is reported only when a bitmap is present; a failed result falls through to
        // the error branch.
        if (bitmap != null) {
            repository.notifySuccess(callback, bitmap)
        } else {
            // A failure with no exception uses the repository's fallback error, and a null message
            // becomes "Unknown error".
            val error = (result.exceptionOrNull() ?: repository.unknownError()).run {
                AdError2(message ?: "Unknown error")
            }
            repository.notifyError(callback, error)
        }
    }
}
