/*
 * Fetches studio campaigns for the given options and reports the result to a
 * PlaytimeCampaignsListener. The studio is initialized before anything else, so even a rejected
 * request triggers initialization. A request with no options or no user UUID fails at once with
 * MISSING_USER_UUID. Otherwise the listener is wrapped with a response handler, a fallback is
 * built from the same context, options and extra payload, and both are passed to fetchCampaigns.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.internal.PlaytimeStudioInternal
import io.privonor.sdk.studio.PlaytimeCampaignsListener
import io.privonor.sdk.studio.PlaytimeResponseError
import io.privonor.sdk.studio.PlaytimeStudio
import io.privonor.sdk.studio.PlaytimeStudioException

@OptIn(ExperimentalPrivonorApi::class)
internal class StudioCampaignsRequest(
    private val context: Context,
    private val options: PlaytimeOptions?,
    private val listener: PlaytimeCampaignsListener
) : () -> Unit  {
    override fun invoke() {
        val playtimeStudio = PlaytimeStudio.logger

        val appContext = context
        val playtimeOptions = options
        val extraPayload = PlaytimeStudio.extraPayload
        val campaignsListener = listener

        playtimeStudio.ensureInitialized(appContext)

        // The safe call makes null options count as a missing UUID as well.
        if (playtimeOptions?.userUuid == null) {
            campaignsListener.onError(
                PlaytimeResponseError(
                    PlaytimeStudioException.Errors.MISSING_USER_UUID
                        .toThrowable()
                )
            )
            return
        }

        val responseHandler = StudioResponseHandler(playtimeStudio)
        val listenerHolder = CampaignListenerHolder(responseHandler, campaignsListener)
        val fallback = StudioCampaignsFallback(playtimeStudio, appContext, playtimeOptions, listenerHolder, extraPayload)

        PlaytimeStudioInternal.fetchCampaigns(appContext, playtimeOptions, listenerHolder, fallback)
    }
}
