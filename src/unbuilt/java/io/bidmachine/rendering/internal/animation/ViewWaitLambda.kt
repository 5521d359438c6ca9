package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.util.awaitLayout

/**
 * Wraps awaitLayout so a view's layout can be awaited as a separate step.
 */
internal class ViewWaitLambda(private val view: View) {
    /**
     * Suspends on [awaitLayout] for [view] and returns its result.
     */
    suspend fun run() = awaitLayout(view)
}
