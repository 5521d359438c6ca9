/*
 * Prepares an image asset for a key through a repository inside a coroutine, calling the handler's
 * preFetch and then postFetch with the result. Meanwhile run blocks its caller until the coroutine
 * completes.
 */
package io.bidmachine.nativead.tasks

import io.bidmachine.rendering.RenderingMarker
import io.bidmachine.rendering.internal.repository.BitmapRepository
import io.bidmachine.rendering.model.AssetModel
import io.bidmachine.rendering.model.MediaSource
import io.bidmachine.util.CacheSettings
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import util.isHttpUrl

internal class DownloadImageTask(
    private val key: Any,
    private val dataManager: RenderingMarker,
    private val handler: AdRegistry.AdEventHandler,
    private val url: String,
) : Runnable {

    private val cacheSettings = CacheSettings.DEFAULT
    private val scope = CoroutineScope(SupervisorJob() + cacheSettings.dispatcher())

    /**
     * When isHttpUrl is false the repository is never called and postFetch receives a failure
     * naming the URL. An http URL is passed to prepareImageSource with PRELOAD delivery.
     */
    private suspend fun execute() =
        if (url.isHttpUrl()) {
            (dataManager as BitmapRepository).prepareImageSource(AssetModel(url, MediaSource.DeliveryType.PRELOAD), key)
        } else {
            Result.failure(Exception("Invalid http url: $url"))
        }

    override fun run() {
        val signal = CountDownLatch(1)
        val job = scope.launch {
            handler.preFetch()
            val result = execute()
            handler.postFetch(result)
        }
        // The latch is released on any completion, including failure or cancellation, so the
        // caller cannot stay blocked after the job ends.
        job.invokeOnCompletion { signal.countDown() }
        // Blocks the calling thread until the download job has completed.
        runCatching { signal.await() }
    }
}
