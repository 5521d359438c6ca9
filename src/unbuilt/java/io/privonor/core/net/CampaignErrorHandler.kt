/*
 * Handles a failed campaign fetch by logging a fixed message and passing the error and its message
 * to the listener as a campaign response error.
 */
package io.privonor.core.net

import io.privonor.sdk.custom.PlaytimeCampaignListener
import io.privonor.sdk.custom.PlaytimeCampaignResponseError

internal class CampaignErrorHandler(private val listener: PlaytimeCampaignListener) : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {
        // A null error gives a null message, and both are still passed on.
        val message = error?.message
        Logger.log("An error occurred while fetching campaigns (7).")
        listener.onCampaignsReceivedError(
            PlaytimeCampaignResponseError(
                ErrorCode2(error, message)
            )
        )
    }

}
