/*
 * Reports a failed installed-campaigns fetch to the callback, wrapping the exception and its
 * message in an InstalledCampaignsException.
 */
package io.privonor.core.net

import io.privonor.sdk.custom.PlaytimeCampaignResponseError

internal class InstalledCampaignsErrorHandler(
    private val callback: CampaignListenerHolder
) : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        // A null exception gives a null message, and the callback is still notified.
        val errorMessage = exception?.message

        Logger.log("An error occurred while fetching installed campaigns (7).")
        callback.onCampaignsReceivedError(
            PlaytimeCampaignResponseError(
                InstalledCampaignsException(exception, errorMessage)
            )
        )
    }
}
