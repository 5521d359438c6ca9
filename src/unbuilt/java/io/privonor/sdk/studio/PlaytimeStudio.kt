/*
 * Offers static entry points for studio campaigns, installed campaigns, permissions, opening the
 * store or an installed app, and rewards-connect registration and reset. Every public method
 * builds a request and an error handler around the same listener and hands both to
 * checkAvailability. That gate either invokes the request or passes one exception to the handler.
 * It first optionally checks InitializedFlag, then requires the stored PlaytimeStudioIntegration
 * preference to be true. Both getCampaigns overloads and getInstalledCampaigns skip the
 * initialization check, while the remaining methods demand it.
 */
package io.privonor.sdk.studio

import android.app.Activity
import android.content.Context

import io.privonor.core.net.InitializedFlag
import io.privonor.core.net.StudioCampaignsRequest
import io.privonor.core.net.CampaignsErrorHandler
import io.privonor.core.net.StudioCampaignsLoader
import io.privonor.core.net.FilteredCampaignsErrorHandler
import io.privonor.core.net.InstalledCampaignsRequest
import io.privonor.core.net.InstalledCampaignsErrorHandler
import io.privonor.core.net.PermissionsRequest
import io.privonor.core.net.PermissionsErrorHandler
import io.privonor.core.net.OpenStoreRequest
import io.privonor.core.net.OpenStoreErrorHandler
import io.privonor.core.net.OpenInstalledRequest
import io.privonor.core.net.OpenInstalledErrorHandler
import io.privonor.core.net.ServiceLocator
import io.privonor.core.net.DetailType
import io.privonor.core.net.RewardsConnectRequest
import io.privonor.core.net.RewardsConnectErrorHandler
import io.privonor.core.net.RewardsConnectResetRequest
import io.privonor.core.net.RewardsConnectResetErrorHandler
import io.privonor.core.net.PermissionsPromptRequest
import io.privonor.core.net.PermissionsPromptErrorHandler
import io.privonor.core.net.ExtraPayload
import io.privonor.core.net.Logger
import io.privonor.core.net.PlaytimeStudioProvider
import io.privonor.sdk.PlaytimeNotInitializedException
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.connect.RewardsConnectRegistrationListener
import io.privonor.sdk.connect.RewardsConnectResetListener
import io.privonor.sdk.internal.PlaytimeStudioProviderImpl

object PlaytimeStudio {

    private val playtimeStudioProvider: PlaytimeStudioProvider = PlaytimeStudioProviderImpl()
    private val extraPayload = ExtraPayload(DetailType.STUDIO)

    @JvmStatic
    fun getCampaigns(
        context: Context,
        options: PlaytimeOptions?,
        listener: PlaytimeCampaignsListener
    ) {
        // Building the request does not run it; it runs only if checkAvailability lets it through,
        // and otherwise the listener hears back through the error handler instead.
        val request = StudioCampaignsRequest(context, options, listener)
        val errorHandler = CampaignsErrorHandler(listener)
        // No initialization check here, so this call proceeds before the SDK is initialized as
        // long as the studio integration preference is on.
        checkAvailability(
            context,
            doCheckInitialized = false,
            functionToExecute = request,
            onError = errorHandler
        )
    }

    @JvmStatic
    fun getInstalledCampaigns(
        context: Context,
        options: PlaytimeOptions?,
        listener: PlaytimeCampaignsListener
    ) {
        val request = InstalledCampaignsRequest(context, options, listener)
        val errorHandler = InstalledCampaignsErrorHandler(listener)
        checkAvailability(
            context,
            doCheckInitialized = false,
            functionToExecute = request,
            onError = errorHandler
        )
    }

    @JvmStatic
    fun getPermissions(context: Context, listener: PlaytimePermissionsListener) {
        // Unlike the campaign queries, permission lookup requires initialization; an uninitialized
        // SDK yields SDK_NOT_INITIALIZED through PermissionsErrorHandler.
        val request = PermissionsRequest(context, listener)
        val errorHandler = PermissionsErrorHandler(listener)
        checkAvailability(
            context,
            doCheckInitialized = true,
            functionToExecute = request,
            onError = errorHandler
        )
    }

    @JvmStatic
    fun openInStore(
        context: Context,
        campaign: PlaytimeCampaign,
        listener: PlaytimeOpenStoreListener
    ) {
        val request = OpenStoreRequest(context, campaign, listener)
        val errorHandler = OpenStoreErrorHandler(listener)
        checkAvailability(
            context,
            doCheckInitialized = true,
            functionToExecute = request,
            onError = errorHandler
        )
    }

    @JvmStatic
    fun openInstalledCampaign(
        context: Context,
        campaign: PlaytimeCampaign,
        listener: PlaytimeOpenInstalledCampaignListener
    ) {
        val request = OpenInstalledRequest(context, campaign, listener)
        val errorHandler = OpenInstalledErrorHandler(listener)
        checkAvailability(
            context,
            doCheckInitialized = true,
            functionToExecute = request,
            onError = errorHandler
        )
    }

    @JvmStatic
    fun registerRewardsConnect(
        activity: Activity,
        listener: RewardsConnectRegistrationListener
    ) {
        // The Activity serves both as the request's argument and as the context handed to the
        // gate.
        val request = RewardsConnectRequest(activity, listener)
        val errorHandler = RewardsConnectErrorHandler(listener)
        checkAvailability(
            activity,
            doCheckInitialized = true,
            functionToExecute = request,
            onError = errorHandler
        )
    }

    @JvmStatic
    fun resetRewardsConnect(
        context: Context,
        listener: RewardsConnectResetListener
    ) {
        // The reset request receives only the listener; context is forwarded solely to
        // checkAvailability.
        val request = RewardsConnectResetRequest(listener)
        val errorHandler = RewardsConnectResetErrorHandler(listener)
        checkAvailability(
            context,
            doCheckInitialized = true,
            functionToExecute = request,
            onError = errorHandler
        )
    }

    @JvmStatic
    fun showPermissionsPrompt(
        activity: Activity,
        listener: PlaytimePermissionsListener
    ) {
        val request = PermissionsPromptRequest(activity, listener)
        val errorHandler = PermissionsPromptErrorHandler(listener)
        checkAvailability(
            activity,
            doCheckInitialized = true,
            functionToExecute = request,
            onError = errorHandler
        )
    }

    @JvmStatic
    fun getCampaigns(
        context: Context,
        token: List<String>,
        options: PlaytimeOptions?,
        listener: PlaytimeCampaignsListener) {
        // This overload also passes the token list and pairs a loader with a filtered error
        // handler; like the other campaign queries it skips the initialization check.
        val request = StudioCampaignsLoader(context, token, options, listener)
        val errorHandler = FilteredCampaignsErrorHandler(listener)
        checkAvailability(
            context,
            doCheckInitialized = false,
            functionToExecute = request,
            onError = errorHandler
        )
    }

    // Runs the action only if the SDK is initialized (when asked to check) and the
    // studio integration is enabled; otherwise the error is passed to onError.
    private fun checkAvailability(
        context: Context,
        doCheckInitialized: Boolean,
        functionToExecute: Function0<Unit>,
        onError: Function1<Exception, Unit>,
    ) {
        // Initialization is checked before the preference, so an uninitialized SDK reports
        // SDK_NOT_INITIALIZED even when the integration is also off, and the lazy settings store
        // is not touched on that path.
        if (doCheckInitialized && !InitializedFlag.initialized.get()) {
            // The message is logged only when non-null, and the handler receives the entry's
            // throwable rather than the entry itself.
            PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.let {
                it.message?.let { message -> Logger.log(message) }
                onError(it.throwable)
            }
            // Returning here keeps the request from running after its error has been reported, so
            // the call reaches either the handler or the request, never both.
            return
        }

        // Reading value creates the lazily built settings store on first access, so this line may
        // trigger its setup.
        val settingsStore = ServiceLocator.lazySettingsStore.value
        // A missing key reads as false, so the integration stays disabled until the preference is
        // stored as true.
        if (!settingsStore.preferences.get("PlaytimeStudioIntegration", false)) {
            PlaytimeStudioException.Errors.DISABLED_STUDIO_INTEGRATION.let {
                it.message?.let { message -> Logger.log(message) }
                onError(it.throwable)
            }
            return
        }
        // Invoked synchronously on the calling thread; whatever the request does from there is up
        // to its own code.
        functionToExecute.invoke()
    }
}
