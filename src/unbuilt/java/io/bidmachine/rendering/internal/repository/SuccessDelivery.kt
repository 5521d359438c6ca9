/*
 * A suspend block that, when run, passes a non-null result to the LoadCallback's engine through
 * onSuccess.
 */
package io.bidmachine.rendering.internal.repository

import kotlinx.coroutines.CoroutineScope

internal class SuccessDelivery(private val callback: LoadCallback, private val result: Any) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.engine.onSuccess(result)
    }
}
