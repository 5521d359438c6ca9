/*
 * Prepares a video asset for a key through a repository inside a coroutine, calling the listener's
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

internal class DownloadVideoTask(
    private val key: Any,
    private val dataManager: RenderingMarker,
    private val listener: NativeTaskListener,
    private val url: String,
    private val cacheSettings: CacheSettings = CacheSettings.DEFAULT,
) : Runnable {

    /**
     * The dispatcher comes from cacheSettings, which defaults to CacheSettings.DEFAULT, so a
     * caller can pass other settings to choose where preFetch, the fetch and postFetch run.
     */
    private val scope = CoroutineScope(SupervisorJob() + cacheSettings.dispatcher())

    /**
     * Non-http URLs produce a failure naming the URL, and that failure still reaches postFetch.
     * Http URLs go to prepareSource with PRELOAD delivery.
     */
    private suspend fun execute() =
        if (url.isHttpUrl()) {
            (dataManager as BitmapRepository).prepareSource(AssetModel(url, MediaSource.DeliveryType.PRELOAD), key)
        } else {
            Result.failure(Exception("Invalid http url: $url"))
        }

    override fun run() {
        val signal = CountDownLatch(1)
        val job = scope.launch {
            listener.preFetch()
            val result = execute()
            listener.postFetch(result)
        }
        // Counting down in invokeOnCompletion also frees the caller if the job fails or is
        // cancelled.
        job.invokeOnCompletion { signal.countDown() }
        // Blocks the calling thread until the download job has completed.
        runCatching { signal.await() }
    }

}
