/*
 * Initializes the studio logger, then either starts a campaigns fetch or reports
 * MISSING_USER_UUID. The error is reported when options is null or its userUuid is null. On the
 * fetch path the caller's listener is wrapped once in CampaignListenerHolder. That same holder is
 * passed both to fetchCampaigns and to the CampaignsFetchAction task.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.internal.PlaytimeStudioInternal
import io.privonor.sdk.studio.PlaytimeCampaignsListener
import io.privonor.sdk.studio.PlaytimeResponseError
import io.privonor.sdk.studio.PlaytimeStudio
import io.privonor.sdk.studio.PlaytimeStudioException

class PlaytimeStudioInitAction(
    private val context: Context,
    private val options: PlaytimeOptions?,
    private val listener: PlaytimeCampaignsListener,
) : Function0<Unit> {
    override fun invoke() {
        PlaytimeStudio.logger.initialize(context)

        // A null options also takes this branch, because the safe call yields null. In the else
        // branch options is smart-cast to non-null.
        if (options?.userUuid == null) {
            listener.onError(PlaytimeResponseError(PlaytimeStudioException.Errors.MISSING_USER_UUID.throwable))
        } else {
            val studioListener = CampaignListenerHolder(null, listener)

            PlaytimeStudioInternal.fetchCampaigns(
                context = context,
                options = options,
                listener = studioListener,
                campaignsListenerTask = CampaignsFetchAction(
                    PlaytimeStudio.logger,
                    context,
                    options,
                    studioListener,
                    PlaytimeStudio.extraPayload
                )
            )
        }
    }
}
