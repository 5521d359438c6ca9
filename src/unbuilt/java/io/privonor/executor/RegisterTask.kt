/*
 * Runs the caller's registration; an exception it throws goes through the same once-only failure
 * callback as a reported error.
 */
package io.privonor.executor

internal class RegisterTask<R>(
    private val register: ((R) -> Unit, (Exception) -> Unit) -> Unit,
    private val onSuccess: SuccessCallback<R>,
    private val onFailure: FailureCallback) : () -> Unit {

    override fun invoke() {
        try {
            register(onSuccess,onFailure)
        } catch(e: Exception) {
            onFailure(e)
        }
    }
}
