/*
 * Looks up the campaign's partner app in the initialized studio delegate and runs its store click.
 * Outcomes reach the listener through OpenStoreAdapter.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.internal.OpenStoreAdapter
import io.privonor.sdk.internal.PlaytimePartnerApp
import io.privonor.sdk.studio.PlaytimeCampaign
import io.privonor.sdk.studio.PlaytimeOpenStoreListener
import io.privonor.sdk.studio.PlaytimeResponseError
import io.privonor.sdk.studio.PlaytimeStudio
import io.privonor.sdk.studio.PlaytimeStudioException

internal class OpenStoreClickHandler(
    private val context: Context,
    private val campaign: PlaytimeCampaign,
    private val listener: PlaytimeOpenStoreListener
) : () -> Unit {
    override fun invoke() {
        val delegate = PlaytimeStudio.delegate
        delegate.ensureInitialized(context)
        val partnerApp: PlaytimePartnerApp? = delegate.partnerApps[campaign.appID]
        // This check comes first. For a null partner app the safe call yields null, so a missing
        // app falls through to the next check.
        if (partnerApp?.installedAt != null) {
            listener.onError(
                PlaytimeResponseError(
                    PlaytimeStudioException.Errors.CAMPAIGN_ALREADY_INSTALLED.throwable
                )
            )
            return
        }
        // A campaign whose appID has no partner app entry gets MISSING_CAMPAIGN_UUID.
        if (partnerApp == null) {
            listener.onError(
                PlaytimeResponseError(
                    PlaytimeStudioException.Errors.MISSING_CAMPAIGN_UUID.throwable
                )
            )
            return
        }

        // Reached only for a known partner app with no install time.
        partnerApp.executeClick(context, null, OpenStoreAdapter(listener))
    }
}
