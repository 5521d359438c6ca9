/*
 * Reports the work's error once; whichever outcome first flips the shared flag wins, and later
 * calls do nothing.
 */
package io.privonor.executor

import java.util.concurrent.atomic.AtomicBoolean

internal class FailureCallback(
    private val called: AtomicBoolean,
    private val call: AsyncCall<*>,
    private val cancelTask: Runnable
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        if (called.compareAndSet(false, true)) {
            // Drops the pending timeout task, which the set flag would ignore anyway.
            call.scope.cpu.remove(cancelTask)
            call.dispatchOnExec { FailureDispatch(call, error)() }
        }
    }
}
