package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.bidmachine.rendering.RenderCallback
import io.bidmachine.rendering.model.AdError2
import io.bidmachine.rendering.model.AssetModel
import io.bidmachine.rendering.model.ImageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Built with an [ImageSource], loads the bitmap for it and reports the outcome to the callback;
 * built with an [AssetModel], [load] fetches and decodes the asset's file.
 */
internal class BitmapLoader private constructor(
    private val repository: BitmapRepository,
    private val source: ImageSource?,
    private val data: Any?,
    private val callback: RenderCallback?,
    private val model: AssetModel?,
    private val options: BitmapFactory.Options?,
) : suspend (CoroutineScope) -> Unit {

    /** Loads the bitmap for [source] and reports the outcome to [callback]. */
    constructor(repository: BitmapRepository, source: ImageSource, data: Any?, callback: RenderCallback) :
        this(repository, source, data, callback, null, null)

    constructor(repository: BitmapRepository, model: AssetModel, cacheKey: Any?, options: BitmapFactory.Options?) :
        this(repository, null, cacheKey, null, model, options)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.load(source!!, data)
        val bitmap = result.getOrNull()
        // A success is reported only when a bitmap is present; a failed result falls through to
        // the error branch.
        if (bitmap != null) {
            repository.notifySuccess(callback!!, bitmap)
        } else {
            // A failure with no exception uses the repository's fallback error, and a null message
            // becomes "Unknown error".
            val error = (result.exceptionOrNull() ?: repository.unknownError()).run {
                AdError2(message ?: "Unknown error")
            }
            repository.notifyError(callback!!, error)
        }
    }

    suspend fun load(): Result<Bitmap> {
        val cacheKey = data
        val fileResult = repository.getFile(model!!)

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
