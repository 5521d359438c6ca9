/*
 * Wraps any exception in a PlaytimeResponseError and passes it to the permissions listener's
 * onError; nothing is logged or rethrown here.
 */
package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimePermissionsListener
import io.privonor.sdk.studio.PlaytimeResponseError

internal class PermissionsErrorHandler2(private val listener: PlaytimePermissionsListener) :
    (Exception) -> Unit {
    override fun invoke(e: Exception) {
        listener.onError(PlaytimeResponseError(e))
    }
}
