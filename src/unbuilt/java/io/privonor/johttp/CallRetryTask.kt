/*
 * Runs the call's next attempt when invoked, numbering it one higher and passing on the same
 * success and error callbacks.
 */
package io.privonor.johttp

internal class CallRetryTask(
    private val call: Call,
    private val attempt: Int,
    private val onSuccess: ((Response) -> Unit)?,
    private val onError: ((HttpError) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        call.scheduleAttempt(attempt + 1, onSuccess, onError)
    }
}
