/*
 * Defers a listener's onSuccess callback as a no-argument function.
 */
package io.privonor.core.net

import io.privonor.sdk.PlaytimeOptionsListener

internal class OnSuccessInvoker(
    private val listener: PlaytimeOptionsListener
) : () -> Unit {
    override fun invoke() {
        listener.onSuccess()
    }
}
