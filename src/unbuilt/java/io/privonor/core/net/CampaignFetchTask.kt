package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeOptions

/**
 * Fetches the installed campaigns, using the params of the given options.
 */
internal class CampaignFetchTask(
    private val fetcher: PlaytimeCampaigns,
    private val context: Context,
    private val options: PlaytimeOptions?,
    private val callback: CampaignListenerHolder,
    private val campaignSource: ExtraPayload,
) : () -> Unit {
    override fun invoke() {
        // With null options, params is passed as null.
        fetcher.getInstalledCampaigns(context, campaignSource, params = options?.getParams(), callback)
    }
}
