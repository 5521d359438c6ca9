/*
 * A suspend block that, when run, hands a non-null result directly to a RenderCallback's
 * onSuccess, with no engine between.
 */
package io.bidmachine.rendering.internal.repository

import io.bidmachine.rendering.RenderCallback
import kotlinx.coroutines.CoroutineScope

internal class SuccessNotifier(private val callback: RenderCallback, private val result: Any) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onSuccess(result)
    }
}
