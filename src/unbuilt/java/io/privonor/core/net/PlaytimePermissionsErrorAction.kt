/*
 * Wraps each exception in PlaytimeResponseError and reports it through the permissions listener's
 * onError.
 */
package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimePermissionsListener
import io.privonor.sdk.studio.PlaytimeResponseError

class PlaytimePermissionsErrorAction(
    private val listener: PlaytimePermissionsListener,
) : Function1<Exception, Unit> {
    override fun invoke(it: Exception) = listener.onError(PlaytimeResponseError(it))
}
