/*
 * Rebuilds the partnerAppsById cache from a campaign response. A null response or a null list
 * leaves the cache empty, and if two apps share a package name, the later one wins.
 */
package io.privonor.core.net

import io.privonor.sdk.custom.PlaytimeCampaignResponse
import io.privonor.sdk.internal.PlaytimeStudioInternal

@OptIn(ExperimentalPrivonorApi::class)
internal class PartnerAppsMapper(
    private val cache: PlaytimeStudioInternal
) : (PlaytimeCampaignResponse?) -> Unit {
    override fun invoke(response: PlaytimeCampaignResponse?) {
        cache.partnerAppsById.clear()
        for (partnerApp in response?.partnerApps.orEmpty()) {
            cache.partnerAppsById[partnerApp.packageName] = partnerApp
        }
    }
}
