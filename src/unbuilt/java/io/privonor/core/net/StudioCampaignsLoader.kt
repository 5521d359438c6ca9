/*
 * Requests Studio campaigns for a listener. After attaching the context to PlaytimeStudio, it
 * rejects requests without a user ID; otherwise it routes the response through a mapper and holder
 * to the listener.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.internal.StudioCore
import io.privonor.sdk.studio.PlaytimeCampaignsListener
import io.privonor.sdk.studio.PlaytimeResponseError
import io.privonor.sdk.studio.PlaytimeStudio
import io.privonor.sdk.studio.PlaytimeStudioException

class StudioCampaignsLoader(
    private val context: Context,
    private val filters: List<Any>?,
    private val options: PlaytimeOptions?,
    private val listener: PlaytimeCampaignsListener
) : () -> Unit {
    override fun invoke() {
        val ctx = context
        val campaignFilters = filters
        val playtimeOptions = options
        val cb = listener
        val studio = PlaytimeStudio.logger
        studio.attach(ctx)
        // Null options are treated the same as a missing userId, and no request is made.
        if (playtimeOptions?.userId == null) {
            cb.onError(PlaytimeResponseError(PlaytimeStudioException.Errors.MISSING_USER_UUID.throwable))
        } else {
            val mapper = PartnerAppsMapper(studio)
            // The holder pairs the PartnerAppsMapper with the listener. CampaignsResultHandler
            // receives the same holder plus the options and the possibly null filters.
            val sdkRequest = CampaignListenerHolder(mapper, cb)
            StudioCore.requestCampaigns(
                ctx, playtimeOptions, sdkRequest,
                CampaignsResultHandler(sdkRequest, playtimeOptions, campaignFilters)
            )
        }
    }
}
