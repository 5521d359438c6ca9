/*
 * Initializes the studio delegate, then opens the campaign's installed app, reporting onOpened or
 * an error to the listener.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.internal.PlaytimeHelper
import io.privonor.sdk.studio.PlaytimeCampaign
import io.privonor.sdk.studio.PlaytimeOpenInstalledCampaignListener
import io.privonor.sdk.studio.PlaytimeResponseError
import io.privonor.sdk.studio.PlaytimeStudio
import io.privonor.sdk.studio.PlaytimeStudioException

internal class OpenInstalledCampaignTask(
    private val context: Context,
    private val campaign: PlaytimeCampaign,
    private val listener: PlaytimeOpenInstalledCampaignListener
) : () -> Unit {
    override fun invoke() {
        PlaytimeStudio.delegate.ensureInitialized(context)

        // A campaign with no install time is rejected with CAMPAIGN_NOT_INSTALLED, and no launch
        // is tried.
        if (campaign.installedAt == null) {
            listener.onError(
                PlaytimeResponseError(
                    PlaytimeStudioException.Errors.CAMPAIGN_NOT_INSTALLED.throwable
                )
            )
            return
        }

        try {
            PlaytimeHelper.openInstalledApp(context, campaign.appID)
            // onOpened runs only when openInstalledApp returns without throwing; any exception
            // goes to onError instead.
            listener.onOpened()
        } catch (e: Exception) {
            listener.onError(PlaytimeResponseError(e))
        }
    }
}
