/*
 * Fires the timeout callback or, when none is set, sends the failure callback a TimeoutException.
 */
package io.privonor.executor

import java.util.concurrent.TimeoutException

internal class TimeoutDispatch(
    private val call: AsyncCall<*>
) : () -> Unit {

    override fun invoke() {
        call.onTimeoutCb?.invoke()
            ?: call.onFailureCb?.invoke(TimeoutException("Timed out after ${call.timeout.toMillis()}ms"))
    }
}
