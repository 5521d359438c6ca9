/*
 * Forwards an exception to the open-installed listener's onError, wrapped in a
 * PlaytimeResponseError.
 */
package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimeOpenInstalledCampaignListener
import io.privonor.sdk.studio.PlaytimeResponseError

internal class OpenInstalledErrorHandler(
    private val listener: PlaytimeOpenInstalledCampaignListener
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        listener.onError(PlaytimeResponseError(exception))
    }
}
