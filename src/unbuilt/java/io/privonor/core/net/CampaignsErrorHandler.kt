/*
 * Adapts an Exception callback to the campaigns listener by wrapping the exception in a
 * PlaytimeResponseError and passing it to onError.
 */
package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimeCampaignsListener
import io.privonor.sdk.studio.PlaytimeResponseError

class CampaignsErrorHandler(private val listener: PlaytimeCampaignsListener) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        val ex = exception
        listener.onError(PlaytimeResponseError(ex))
    }
}
