/*
 * Wraps the received exception in a PlaytimeResponseError and passes it to the campaigns
 * listener's onError.
 */
package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimeCampaignsListener
import io.privonor.sdk.studio.PlaytimeResponseError

class PlaytimeCampaignsErrorAction(
    private val listener: PlaytimeCampaignsListener,
) : Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        listener.onError(PlaytimeResponseError(it))
    }
}
