/*
 * Runs on the dispatch executor; does nothing when no failure callback is set.
 */
package io.privonor.executor

internal class FailureDispatch(
    private val call: AsyncCall<*>,
    private val error: Exception
) : () -> Unit {

    override fun invoke() {
        call.onFailureCb?.invoke(error)
    }
}
