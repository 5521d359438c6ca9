/*
 * Gets the cached files for an asset's file list through the repository's cache manager.
 */
package io.bidmachine.rendering.internal.repository

import io.bidmachine.rendering.model.AssetModel

private class CachedFilesLoader(
    private val repository: BitmapRepository,
    private val model: AssetModel,
) {
    /**
     * If there is no cache manager, this returns a failure instead of throwing.
     */
    suspend fun load() = repository.cacheManager?.getCachedFiles(model.files)
        ?: Result.failure(IllegalStateException("`MediaFileCacheManager` not found, check initialization"))
}
