/*
 * Runs the view lookup under withTimeout, so a lookup not finished within attachTimeout
 * milliseconds throws TimeoutCancellationException instead of returning.
 */
package io.bidmachine.rendering.internal.meanbackground

import kotlinx.coroutines.withTimeout
import kotlin.coroutines.CoroutineContext

private class TimedViewLambda(
    private val attachTimeout: Long,
    private val loader: MeanBackgroundHolder,
    private val continuation: CoroutineContext,
) {

    suspend fun invoke(): MeanBackgroundResult? = withTimeout(attachTimeout) {
        ViewLookupLambda(loader, continuation).invoke()
    }

}
