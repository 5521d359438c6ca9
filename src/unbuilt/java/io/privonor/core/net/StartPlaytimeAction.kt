/*
 * Starts the campaign flow by taking the optional params from the options and passing them to
 * campaigns.getCampaigns, together with the stored context, layout, payload, listener and
 * auto-click flag.
 */
package io.privonor.core.net

import android.content.Context
import android.widget.FrameLayout
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.custom.PlaytimeCampaignListener

internal class StartPlaytimeAction(
    private val campaigns: PlaytimeCampaigns,
    private val context: Context,
    private val layout: FrameLayout,
    private val autoClick: Boolean,
    private val options: PlaytimeOptions?,
    private val listener: PlaytimeCampaignListener,
    private val extraPayload: ExtraPayload
) : () -> Unit {

    override fun invoke() {
        // Null options give null params, which getCampaigns receives unchanged.
        val playtimeParams = options?.params
        campaigns.getCampaigns(context, layout, extraPayload, playtimeParams, listener, autoClick)
    }
}
