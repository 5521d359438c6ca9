/*
 * Passes an exception's localized message to the listener; a null exception or null message sends
 * nothing.
 */
package io.privonor.core.net

import io.privonor.sdk.PlaytimeOptionsListener

internal class OptionsErrorHandler(
    private val listener: PlaytimeOptionsListener
) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        exception?.localizedMessage?.let { listener.onError(it) }
    }
}
