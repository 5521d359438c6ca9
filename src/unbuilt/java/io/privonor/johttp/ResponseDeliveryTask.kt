/*
 * Passes the response to the callback, if one is set, and then clears the call; the call is
 * cleared even when there is no callback.
 */
package io.privonor.johttp

internal class ResponseDeliveryTask(
    private val callback: ((Response) -> Unit)?,
    private val response: Response,
    private val call: Call
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(response)
        call.clear()
    }
}
