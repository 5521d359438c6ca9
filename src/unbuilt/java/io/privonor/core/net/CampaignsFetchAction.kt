/*
 * Starts a fetch of installed campaigns and reports either outcome to the CampaignListenerHolder.
 * It checks the context first, then defers the real work until the SDK is initialized.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.internal.InitType
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.custom.PlaytimeCampaignResponseError
import io.privonor.sdk.internal.PlaytimeHelper
import io.privonor.sdk.internal.StudioCore

class CampaignsFetchAction(
    private val sdkHolder: StudioCore,
    private val context: Context,
    private val options: PlaytimeOptions,
    private val callback: CampaignListenerHolder,
    private val listener: ExtraPayload
) : () -> Unit {
    override fun invoke() {
        val sdk = sdkHolder
        val ctx = context
        val opts = options
        val cb = callback
        val jsonPayload = listener
        val installedCampaign = sdk.repository
        // A null result fails at once with a ClientException, without any attempt to initialize
        // the SDK.
        val appContext = PlaytimeHelper.validContext(ctx)
        if (appContext == null) {
            Logger.log("Cannot get installed campaigns because the context is null")
            cb.onCampaignsReceivedError(PlaytimeCampaignResponseError(ClientException()))
        } else {
            // Once initialized, InstalledCampaignsCallback runs with the repository, validated
            // context, options, holder and payload. If initialization fails,
            // InstalledCampaignsErrorCallback notifies the same holder instead.
            SdkStarter.runWhenInitialized(
                opts,
                InitType.IMPLICIT,
                InstalledCampaignsCallback(installedCampaign, appContext, opts, cb, jsonPayload),
                InstalledCampaignsErrorCallback(cb)
            )
        }
    }
}
