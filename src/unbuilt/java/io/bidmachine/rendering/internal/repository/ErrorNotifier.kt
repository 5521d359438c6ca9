/*
 * A suspend block that, when run, reports the stored AdError2 directly to a RenderCallback, not
 * through a LoadCallback engine.
 */
package io.bidmachine.rendering.internal.repository

import io.bidmachine.rendering.RenderCallback
import io.bidmachine.rendering.model.AdError2
import kotlinx.coroutines.CoroutineScope

internal class ErrorNotifier(private val callback: RenderCallback, private val error: AdError2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onError(error)
    }
}
