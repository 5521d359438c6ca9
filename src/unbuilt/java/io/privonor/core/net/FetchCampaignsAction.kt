/*
 * Starts a campaign fetch. It begins app activity tracking, sends a publisher analytics event,
 * then asks the primary service to fetch campaigns, with a CampaignsResponseHandler receiving the
 * reply. With autoClick set, it also requests auto-click campaigns for the given layout. Any
 * exception thrown along the way is reported to the listener as a client error.
 */
package io.privonor.core.net

import android.content.Context
import android.widget.FrameLayout
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.custom.PlaytimeCampaignListener
import io.privonor.sdk.custom.PlaytimeCampaignResponseError

internal class FetchCampaignsAction(
    private val context: Context,
    private val layout: FrameLayout,
    private val extraPayload: ExtraPayload,
    private val params: PlaytimeParams?,
    private val listener: PlaytimeCampaignListener,
    private val autoClick: Boolean
) : () -> Unit {

    override fun invoke() {
        try {
            AppTrackingHelper.startAppActivityTracking(context)
            val event = AnalyticsEvent("request_partner_apps", EventOrigin.PUBLISHER, params = params)
            ServiceLocator.eventManager.sendEvent(context, event)
            Logger.log("Fetching campaigns.")
            // Server results reach the listener through CampaignsResponseHandler; the catch below
            // only covers exceptions thrown directly by these calls.
            ServiceLocator.getPrimaryService().fetchCampaigns(
                context,
                params,
                extraPayload,
                CampaignsResponseHandler(context, listener)
            )
            if (autoClick) {
                ServiceLocator.getPrimaryService().fetchAutoClickCampaigns(context, layout)
            }
        } catch (e: Exception) {
            // A failure at any step skips the steps after it, including the auto-click fetch.
            Logger.log("w", "Pokemon", null, e)
            Logger.log("An error occurred while fetching the campaigns (6).")
            listener.onCampaignsReceivedError(
                PlaytimeCampaignResponseError(
                    ClientException(
                        e,
                        "Failed to request partner apps"
                    )
                )
            )
        }
    }
}
