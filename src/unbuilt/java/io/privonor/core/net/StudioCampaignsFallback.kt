/*
 * Fetches campaigns by running an implicit initialization. It first resolves a usable context. If
 * none exists, it reports a context-is-null error to the campaigns listener and stops. Otherwise
 * it passes a StartPlaytimeAction and a CampaignErrorHandler to the initializer, and both are
 * wired to the same listener holder and options.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.internal.InitType
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.custom.PlaytimeCampaignResponseError
import io.privonor.sdk.internal.PlaytimeHelper
import io.privonor.sdk.internal.PlaytimeStudioInternal

internal class StudioCampaignsFallback(
    private val initializer: PlaytimeStudioInternal,
    private val context: Context,
    private val options: PlaytimeOptions,
    private val campaignsListener: CampaignListenerHolder,
    private val resultCallback: ExtraPayload,
) : () -> Unit {

    override fun invoke() {
        // The callback is read from the initializer when invoke runs, not when this object is
        // constructed.
        val callback = initializer.callback
        val resolvedContext = PlaytimeHelper.resolveContext(context)

        if (resolvedContext == null) {
            Logger.log("Cannot get campaigns because the context is null")
            campaignsListener.onCampaignsReceivedError(
                PlaytimeCampaignResponseError(
                    PlaytimeException.Errors.CONTEXT_IS_NULL.throwable
                )
            )
            // Returning here skips initialization entirely, so the listener receives only this
            // error.
            return
        }

        // The start action gets a null onSuccess and internalStudio set to false, and it reuses
        // the resolved context rather than the raw one.
        PlaytimeInitializer.initialize(
            options,
            InitType.IMPLICIT,
            StartPlaytimeAction(
                callback = callback,
                context = resolvedContext,
                onSuccess = null,
                internalStudio = false,
                options = options,
                campaignListenerHolder = campaignsListener,
                resultCallback = resultCallback,
            ),
            CampaignErrorHandler(campaignsListener),
        )
    }
}
