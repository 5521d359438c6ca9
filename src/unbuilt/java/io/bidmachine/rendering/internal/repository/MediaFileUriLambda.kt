package io.bidmachine.rendering.internal.repository

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class MediaFileUriLambda(
    private val repository: BitmapRepository,
    private val path: List<String>,
    private val ctx: Any?,
) : suspend (CoroutineScope) -> Result<Uri> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Uri> {
        // Without a cache reference there is nothing to look up, so this fails at once.
        val cacheReference = repository.cacheReference
            ?: return Result.failure(Exception("`MediaFileCacheManager` not found, check initialization"))
        val fileResult = cacheReference.getFile(path)
        val file = fileResult.getOrNull()
        // A file that cannot be turned into a Uri is reported with the file lookup's error
        val uri = file?.let { runCatching { Uri.fromFile(it) }.getOrNull() }
        return if (uri != null) {
            // The file is bound to ctx only once a usable Uri exists; failures bind nothing.
            cacheReference.bindFile(file, ctx)
            Result.success(uri)
        } else {
            // Falls back to a not-found error when the lookup itself reported no
            // exception.
            Result.failure(fileResult.exceptionOrNull() ?: Exception("`MediaFileCacheManager` not found, check initialization"))
        }
    }
}
