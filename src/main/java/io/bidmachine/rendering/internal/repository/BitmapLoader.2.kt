package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.bidmachine.rendering.model.AssetModel
import kotlinx.coroutines.withContext

private class BitmapLoader(
    private val repository: BitmapRepository,
    private val model: AssetModel,
    private val cacheKey: Any?,
    private val options: BitmapFactory.Options?,
) {

    suspend fun load(): Result<Bitmap> {
        val fileResult = repository.getFile(model)

        val file = fileResult.getOrNull()
        // Decoding runs on the IO dispatcher because it reads the file from disk.
        val bitmap = withContext(repository.dispatchers.io()) {
            FileBitmapDecoder(file, options).decode()
        }

        // The file is cached only after it decodes, so unreadable files never enter the cache.
        if (file != null && bitmap != null) {
            repository.cacheManager?.addToCache(file, cacheKey)
            return Result.success(bitmap)
        }

        // A failed decode of a fetched file has no exception of its own, so an unknown error is
        // reported instead.
        return fileResult.exceptionOrNull().let { error ->
            wrapThrowableAsResult(error ?: repository.createUnknownError())
        }
    }
}
