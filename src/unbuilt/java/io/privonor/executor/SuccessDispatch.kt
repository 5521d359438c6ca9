/*
 * Delivers the value on the dispatch executor; skipped without a success callback.
 */
package io.privonor.executor

internal class SuccessDispatch<R>(
    private val call: AsyncCall<R>,
    private val value: R
) : () -> Unit {

    override fun invoke() {
        call.onSuccessCb?.invoke(value)
    }
}
