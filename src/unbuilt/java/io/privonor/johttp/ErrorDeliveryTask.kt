/*
 * Passes the error to the callback, if one is set, and then clears the call; the call is cleared
 * even when there is no callback.
 */
package io.privonor.johttp

internal class ErrorDeliveryTask(
    private val callback: ((HttpError) -> Unit)?,
    private val error: HttpError,
    private val call: Call
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(error)
        call.clear()
    }
}
