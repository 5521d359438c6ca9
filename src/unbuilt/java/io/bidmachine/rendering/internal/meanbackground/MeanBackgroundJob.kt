/*
 * Runs one mean-background extraction as a dispatch task, capped at one second. It reports the
 * color on the main dispatcher. On a result, the screenshot bitmap is recycled before onFinish
 * receives the color, which may be null.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import app.dispatch3.DispatchTask
import io.bidmachine.rendering.internal.DispatcherProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext

internal class MeanBackgroundJob(
    view: View,
    private val collector: BackgroundCollector,
    private val measurer: PerformanceMeasurer,
    private val onStart: () -> Unit,
    private val onFinish: (Int?) -> Unit,
) : DispatchTask() {
    private val timeoutMillis = 1000L
    /**
     * Held weakly so the pending task does not keep the view alive.
     */
    private val viewRef = WeakReference(view)

    override suspend fun runSuspended(context: CoroutineContext) {
        measurer.measure("Mean background extraction") {
            // A timeout or a cleared view both yield null, which skips recycling and the callback.
            withTimeoutOrNull(timeoutMillis) {
                val view = viewRef.get() ?: return@withTimeoutOrNull null
                // Checks for cancellation before the collect call starts.
                context.ensureActive()
                collector.collect(context, view)
            }
        }?.let { result ->
            val meanBgColor = result.result
            // Any throwable raised during recycling is swallowed, so onFinish still runs.
            try {
                result.bitmapToRecycle?.recycle()
            } catch (t: Throwable) {
                // recycling failures are ignored
            }

            // Adds the main dispatcher to the task's context, so the callback runs on the main
            // thread.
            withContext(context + DispatcherProvider.mainDispatcher) {
                onFinish(meanBgColor)
            }
        }
        setCancelled(true)
    }
}
