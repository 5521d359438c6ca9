/*
 * Wraps a list of campaigns, defaulting to an empty list when none is given.
 */
package io.privonor.sdk.studio

data class PlaytimeCampaignsResponse(
    val campaigns: List<PlaytimeCampaign> = emptyList()
)
