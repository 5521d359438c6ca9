/*
 * A suspend block that, when run, passes the stored AdError2 to the LoadCallback's engine through
 * onError.
 */
package io.bidmachine.rendering.internal.repository

import io.bidmachine.rendering.model.AdError2
import kotlinx.coroutines.CoroutineScope

internal class ErrorDelivery(private val callback: LoadCallback, private val error: AdError2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.engine.onError(error)
    }
}
