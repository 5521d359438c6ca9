/*
 * Adapts the custom campaign callback to the studio listener. Each response first goes unchanged
 * to the optional callback. It is then mapped into studio campaigns and delivered to the listener.
 * Errors are forwarded only when they carry an exception.
 */
package io.privonor.core.net

import io.privonor.sdk.custom.PlaytimeCampaignListener
import io.privonor.sdk.custom.PlaytimeCampaignResponse
import io.privonor.sdk.custom.PlaytimeCampaignResponseError
import io.privonor.sdk.studio.PlaytimeCampaignMapper
import io.privonor.sdk.studio.PlaytimeCampaignsListener
import io.privonor.sdk.studio.PlaytimeCampaignsResponse
import io.privonor.sdk.studio.PlaytimeResponseError

internal class CampaignListenerHolder(
    private val callback: ((PlaytimeCampaignResponse?) -> Unit)?,
    private val listener: PlaytimeCampaignsListener,
) : PlaytimeCampaignListener {
    override fun onCampaignsReceived(response: PlaytimeCampaignResponse?) {
        callback?.invoke(response)

        // A null response or null partnerApps yields an empty list, so the listener still gets
        // onReceived with zero campaigns rather than no call.
        val campaigns =
            response?.partnerApps
                ?.map(PlaytimeCampaignMapper::constructCampaignFrom)
                .orEmpty()

        listener.onReceived(PlaytimeCampaignsResponse(campaigns))
    }

    override fun onCampaignsReceivedError(e: PlaytimeCampaignResponseError?) {
        // A null error, or one whose exception is null, produces no onError call at all.
        e?.exception?.let { throwable ->
            listener.onError(PlaytimeResponseError(throwable))
        }
    }
}
