/*
 * Resolves an asset model and source to a URI through the repository, then either has the
 * repository render that URI or reports an error to the callback.
 */
package io.bidmachine.rendering.internal.repository

import io.bidmachine.rendering.RenderCallback
import io.bidmachine.rendering.model.AdError2
import io.bidmachine.rendering.model.AssetModel

private class AssetUriResolver(
    private val repository: BitmapRepository,
    private val model: AssetModel,
    private val source: Any?,
    private val callback: RenderCallback,
) {
    suspend fun resolve() {
        val result = repository.resolveUri(model, source)
        val uri = result.getOrNull()
        if (uri != null) {
            repository.renderUri(callback, uri)
        } else {
            // A failed result without an exception still needs an error, so the repository creates
            // one, and a missing message becomes "Unknown error".
            val error = result.exceptionOrNull() ?: repository.createUnknownError()
            repository.notifyError(callback, AdError2(error.message ?: "Unknown error"))
        }
    }
}
