/*
 * Runs a fetch step on the I/O dispatcher inside its own coroutine scope, calling the listener's
 * preFetch and then postFetch with the result. Meanwhile run blocks its caller until the coroutine
 * completes.
 */
package io.bidmachine.nativead.tasks

import android.content.Context
import io.bidmachine.rendering.RenderingMarker
import io.bidmachine.util.CacheSettings
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DownloadVastVideoTask(
    context: Context,
    private val key: Any,
    private val dataManager: RenderingMarker,
    private val listener: NativeVideoTaskListener,
    private val url: String
) : Runnable {

    private val cacheSettings = CacheSettings.DEFAULT
    /**
     * With a SupervisorJob, a failing child does not cancel the scope. Each task instance builds
     * its own scope on the cache dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + cacheSettings.dispatcher())
    private val contextRef = WeakReference(context)

    private suspend fun execute() =
        withContext(cacheSettings.ioDispatcher()) {
            Result.failure<Nothing>(Exception("Not implemented"))
        }


    override fun run() {
        val signal = CountDownLatch(1)
        val job = scope.launch {
            listener.preFetch()
            val result = execute()
            listener.postFetch(result)
        }
        // The latch counts down even if the job fails. If the waiting thread is interrupted,
        // runCatching swallows the interrupt and run returns while the job may still run.
        job.invokeOnCompletion { signal.countDown() }
        // Blocks the calling thread until the download job has completed.
        runCatching { signal.await() }
    }

}
