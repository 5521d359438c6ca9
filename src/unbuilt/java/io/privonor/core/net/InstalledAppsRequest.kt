/*
 * Starts app activity tracking and sends a publisher-origin analytics event carrying the params.
 * It then asks the primary service for installed campaigns, passing the listener along.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.custom.PlaytimeCampaignListener
import io.privonor.sdk.custom.PlaytimeCampaignResponseError

internal class InstalledAppsRequest(
    private val context: Context,
    private val campaignSource: ExtraPayload,
    private val params: PlaytimeParams?,
    private val listener: PlaytimeCampaignListener
) : () -> Unit {
    override fun invoke() {
        // Any exception from tracking, from the event send (including a failed cast to
        // EventManager) or from the fetch becomes one error callback. Steps that ran before the
        // failure are not undone.
        try {
            AppTrackingHelper.startAppActivityTracking(context)
            val event = AnalyticsEvent(
                "request_installed_partner_apps",
                EventOrigin.PUBLISHER,
                params = params
            )
            (lazyServiceU.value as EventManager).sendEvent(context, event)
            Logger.log("Requesting installed partner apps.")
            primaryService.fetchInstalledCampaigns(context, campaignSource, listener)
        } catch (e: Exception) {
            Logger.log("w", "Pokemon", null, e)
            Logger.log("An error occurred while requesting the installed partner apps.")
            listener.onCampaignsReceivedError(
                PlaytimeCampaignResponseError(
                    ClientException(e, "Failed to get installed campaigns")
                )
            )
        }
    }
}
