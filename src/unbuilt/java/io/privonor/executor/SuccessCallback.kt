/*
 * Reports the result once: winning the shared flag unschedules the timeout and hands the value to
 * the dispatch executor; later calls do nothing.
 */
package io.privonor.executor

import java.util.concurrent.atomic.AtomicBoolean

internal class SuccessCallback<R>(
    private val called: AtomicBoolean,
    private val call: AsyncCall<R>,
    private val cancelTask: Runnable
) : (R) -> Unit {

    override fun invoke(result: R) {
        if (called.compareAndSet(false, true)) {
            call.scope.cpu.remove(cancelTask)
            call.dispatchOnExec { SuccessDispatch(call, result)()}
        }
    }
}
