/*
 * Snapshots a view, then runs the bitmap-scale step on a dispatcher taken from the holder.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import kotlinx.coroutines.withContext

private class ViewLaunchLambda(
    private val loader: BitmapMeanCalculator,
    private val holder: View,
) {

    suspend fun invoke(): Any {
        // Taken before withContext, so it runs on the caller's dispatcher rather than the one
        // switched to.
        val snapshot = loader.memoryInfo.snapshot(holder)
        return withContext(loader.holder.dispatchers.get()) {
            BitmapScaleCoroutine(loader.holder, snapshot).invoke()
        }
    }

}
