/*
 * Turns a rejected executor submission into HttpError.Unknown wrapping the exception, hands it to
 * the callback if one is set, and then clears the call.
 */
package io.privonor.johttp

import java.util.concurrent.RejectedExecutionException

internal class RejectedExecutionErrorTask(
    private val callback: ((HttpError) -> Unit)?,
    private val exception: RejectedExecutionException,
    private val call: Call
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(HttpError.Unknown(exception))
        call.clear()
    }
}
