/*
 * Reads the holder's view reference and resolves a result through the companion, passing along the
 * given coroutine context.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import kotlin.coroutines.CoroutineContext

private class ViewLookupLambda(
    private val loader: MeanBackgroundHolder,
    private val continuation: CoroutineContext,
) {

    suspend fun invoke(): MeanBackgroundResult? {
        val view: View? = loader.viewRef.get()
        return if (view != null) {
            loader.companion.resolve(continuation, view)
        } else {
            null
        }
    }

}
