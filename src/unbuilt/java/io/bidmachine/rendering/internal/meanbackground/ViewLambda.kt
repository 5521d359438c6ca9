/*
 * Prepares the view through the owner's view preparer in the caller's context. It then captures
 * its bitmap on the holder's render dispatcher and returns the capture result.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import kotlinx.coroutines.withContext

internal class ViewLambda(
    private val owner: BackgroundProcessor,
    private val view: View,
) {
    suspend operator fun invoke() =
        owner.holder.let { context ->
            val preparedView = owner.viewPreparer.prepare(view)
            withContext(context.dispatcherProvider.renderDispatcher()) { context.captureBitmap(preparedView) }
        }
}
