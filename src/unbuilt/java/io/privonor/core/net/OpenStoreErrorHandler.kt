/*
 * Wraps any exception in a PlaytimeResponseError and passes it to the open-store listener's
 * onError.
 */
package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimeOpenStoreListener
import io.privonor.sdk.studio.PlaytimeResponseError

internal class OpenStoreErrorHandler(
    private val listener: PlaytimeOpenStoreListener
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        listener.onError(PlaytimeResponseError(exception))
    }
}
