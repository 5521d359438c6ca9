/*
 * Forwards any exception to the permissions listener's onError, wrapped in a
 * PlaytimeResponseError.
 */
package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimePermissionsListener
import io.privonor.sdk.studio.PlaytimeResponseError

internal class PermissionsErrorHandler(
    private val listener: PlaytimePermissionsListener
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        listener.onError(PlaytimeResponseError(exception))
    }
}
