package io.privonor.sdk.custom

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import io.privonor.core.net.AnalyticsEvent
import io.privonor.core.net.ClientException
import io.privonor.core.net.DetailType
import io.privonor.core.net.EventOrigin
import io.privonor.core.net.ExtraPayload
import io.privonor.core.net.FaceVerificationCallbackAdapter
import io.privonor.core.net.FaceVerificationStatusCallbackAdapter
import io.privonor.core.net.InitializedFlag
import io.privonor.core.net.Logger
import io.privonor.core.net.PlaytimeCampaigns
import io.privonor.core.net.PlaytimeParamsHelper
import io.privonor.core.net.ServiceLocator
import io.privonor.core.net.SdkInitializer
import io.privonor.core.net.CampaignsRequestCallback
import io.privonor.core.net.CampaignsErrorCallback
import io.privonor.internal.InitType
import io.privonor.protection.PrivonorProtectionLibrary
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeInitialisationListener
import io.privonor.sdk.PlaytimeNotInitializedException
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.internal.PlaytimeHelper
import kotlin.jvm.JvmStatic

/**
 * A single entry point for custom integrations. Every call shares one PlaytimeCampaigns and one
 * ExtraPayload, so their state spans calls.
 */
object PlaytimeCustom {

    private val campaigns = PlaytimeCampaigns(false)

    private val extraPayload = ExtraPayload(DetailType.ADVANCED)

    /**
     * These values are not in declaration order, and 6 and 11 are not used here, so each name must
     * keep its exact number.
     */
    const val EVENT_AGB_SHOWN = 1
    const val EVENT_AGB_ACCEPTED = 2
    const val EVENT_AGB_DECLINED = 3
    const val EVENT_USAGE_PERMISSION_ACCEPTED = 4
    const val EVENT_USAGE_PERMISSION_DENIED = 5
    const val EVENT_CAMPAIGNS_SHOWN = 10
    const val EVENT_VIDEO_PLAY = 7
    const val EVENT_VIDEO_PAUSE = 8
    const val EVENT_VIDEO_ENDED = 9

    const val EVENT_APP_OPEN = 12
    const val EVENT_FIRST_IMPRESSION = 13

    /**
     * @hide
     */
    @JvmStatic
    fun setTosAccepted(
        context: Context,
        listener: PlaytimeInitialisationListener
    ) {
        // A null params means no request params are saved or sent.
        setTosAccepted(
            context,
            null,
            listener
        )
    }

    /**
     * @hide
     */
    @JvmStatic
    fun setTosAccepted(
        context: Context,
        params: PlaytimeParams?,
        listener: PlaytimeInitialisationListener
    ) {
        // The initialisation check runs before the context check, so an uninitialised SDK reports
        // SDK_NOT_INITIALIZED even when the context is null.
        val ctx = PlaytimeHelper.resolveContext(context)
        if (!InitializedFlag.value.get()) {
            Logger.log("Cannot set the TOS accepted because the SDK is not initialized.")
            listener.onInitialisationError(
                PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.throwable
            )
            return
        }
        if (ctx == null) {
            Logger.log("Cannot set the TOS accepted because the context is null.")
            listener.onInitialisationError(PlaytimeException.Errors.CONTEXT_IS_NULL.throwable)
            return
        }

        // This is only checked once a resolved context exists, because the check needs it.
        if (!PlaytimeHelper.isCustomIntegrationAllowed(ctx)) {
            Logger.log("Cannot set the TOS accepted. Please check with Acme team about custom integration.")
            listener.onInitialisationError(
                PlaytimeCustomException.Errors.CUSTOM_INTEGRATION_NOT_ALLOWED.throwable
            )
            return
        }

        Logger.log("Accepting the TOS.")
        // Params are saved before the TOS request, so later calls can use them.
        PlaytimeParamsHelper.saveParams(params)

        PlaytimeHelper.acceptTos(context, params, listener)
    }

    /**
     * @hide
     */
    @JvmStatic
    fun setUsagePermissionAccepted(context: Context, listener: PlaytimeInitialisationListener) {
        // Same guard order as setTosAccepted: initialised, then context, then custom-integration
        // permission. Each failure returns after one listener call.
        val ctx = PlaytimeHelper.resolveContext(context)
        if (!InitializedFlag.value.get()) {
            val errors = PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED
            Logger.log(errors.message)
            listener.onInitialisationError(errors.throwable)
            return
        }
        if (ctx == null) {
            val errors = PlaytimeException.Errors.CONTEXT_IS_NULL
            Logger.log(errors.message)
            listener.onInitialisationError(errors.throwable)
            return
        }

        if (!PlaytimeHelper.isCustomIntegrationAllowed(ctx)) {
            val errors = PlaytimeCustomException.Errors.CUSTOM_INTEGRATION_NOT_ALLOWED
            Logger.log(errors.message)
            listener.onInitialisationError(errors.throwable)
            return
        }
        Logger.log("Accepting the usage permission.")
        PlaytimeHelper.acceptUsagePermission(ctx, listener)
    }

    /**
     * @hide
     */
    @JvmStatic
    @Throws(PlaytimeNotInitializedException::class)
    fun showUsagePermissionScreen(context: Activity) {
        // There is no initialisation guard here; any failure surfaces from PlaytimeCampaigns and
        // may throw PlaytimeNotInitializedException.
        campaigns.requestUsagePermission(context, null, null)
    }

    /**
     * @param context The context
     * @param container The container to show campaigns in
     * @param listener The listener to receive the response
     *
     * @hide
     */
    @JvmStatic
    fun requestPartnerApps(
        context: Context, container: FrameLayout?, listener: PlaytimeCampaignListener
    ) {
        // This delegates with null params to the params-based overload, not the options one.
        requestPartnerApps(context, container, null, listener)
    }

    /**
     * Called by the publisher to request the partner apps after an implicit
     * initialisation of the SDK with the given options.
     *
     * + context: passed from the publisher.
     *
     * + container: the container to display the web view containing the campaigns
     *
     * + options: the options used for the initialisation (see `PlaytimeOptions`)
     *
     * + listener: the listener to receive the api call response, which is the partner apps (see `PlaytimeCampaignResponse`).
     *
     * @hide
     */
    @JvmStatic
    fun requestPartnerApps(
        context: Context?,
        container: FrameLayout?,
        options: PlaytimeOptions,
        listener: PlaytimeCampaignListener
    ) {
        // Only the context is checked; no initialised flag is required, because this path
        // initialises the SDK itself.
        val ctx = PlaytimeHelper.resolveContext(context)
        if (ctx == null) {
            Logger.log("Cannot get campaigns because the context is null")
            listener.onCampaignsReceivedError(
                PlaytimeCampaignResponseError(PlaytimeException.Errors.CONTEXT_IS_NULL.throwable)
            )
            return
        }

        // The request runs inside the success callback of the implicit initialisation. If
        // initialisation fails, CampaignsErrorCallback reports to the same listener.
        SdkInitializer.initialize(
            options,
            InitType.IMPLICIT,
            CampaignsRequestCallback(campaigns, ctx, container, true, options, listener, extraPayload),
            CampaignsErrorCallback(listener)
        )
    }

    /**
     * Called by the publisher to request the partner apps. This is needed
     * to make the API call to request the partner apps.
     * This method won't show the partner apps, but only return them as
     * a list (see `PlaytimePartnerApp`)
     *
     * + context: passed from the publisher.
     *
     * + listener: the listener to receive the api call response, which is the partner apps (see `PlaytimeCampaignResponse`).
     *
     * @hide
     */
    @JvmStatic
    fun requestInstalledPartnerApps(context: Context, listener: PlaytimeCampaignListener) {
        requestInstalledPartnerApps(context, null, listener)
    }

    /**
     * Called by the publisher to request the partner apps. This is needed
     * to make the API call to request the partner apps.
     * This method won't show the partner apps, but only return them as
     * a list (see `PlaytimePartnerApp`)
     *
     * + context: passed from the publisher.
     *
     * + params: the params of the request (see `PlaytimeParams`)
     *
     * + listener: the listener to receive the api call response, which is the partner apps (see `PlaytimeCampaignResponse`).
     *
     * @hide
     */
    @JvmStatic
    fun requestInstalledPartnerApps(
        context: Context,
        params: PlaytimeParams?,
        listener: PlaytimeCampaignListener
    ) {
        // There is no guard here; PlaytimeCampaigns handles initialisation and context checks.
        campaigns.getInstalledCampaigns(context, extraPayload, params, listener)
    }

    /**
     * Called by the publisher to request the partner apps. This is needed
     * to make the API call to request the partner apps.
     *
     * + context: passed from the publisher.
     *
     * + container: the container to display the web view containing the campaigns
     *
     * + params: the params of the request (see `PlaytimeParams`)
     *
     * + listener: the listener to receive the api call response, which is the partner apps (see `PlaytimeCampaignResponse`).
     *
     * @hide
     */
    @JvmStatic
    fun requestPartnerApps(
        context: Context?,
        container: FrameLayout?,
        params: PlaytimeParams?,
        listener: PlaytimeCampaignListener
    ) {
        // Unlike the options overload, this assumes the SDK is already initialised and does not
        // start it.
        campaigns.getCampaigns(context, container, extraPayload, params, listener, true)
    }

    /**
     * Convenience method for {@link [doPayout]}
     *
     * @hide
     */
    @JvmStatic
    fun doPayout(context: Context, listener: PlaytimePayoutListener) {
        // PlaytimeParams.EMPTY is passed rather than null, so saveParams receives a non-null
        // value.
        doPayout(context, PlaytimeParams.EMPTY, listener)
    }

    /**
     * Executes the payout of the user's rewards.
     *
     * @hide
     */
    @JvmStatic
    fun doPayout(context: Context, params: PlaytimeParams?, listener: PlaytimePayoutListener) {
        val context = PlaytimeHelper.resolveContext(context)
        if (!InitializedFlag.value.get()) {
            Logger.log("Cannot execute the payout because the SDK is not initialized.")
            listener.onPayoutError(
                PlaytimePayoutError(
                    PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.throwable
                )
            )
            return
        }
        if (context == null) {
            Logger.log("Cannot execute payout because the context is null")
            listener.onPayoutError(
                PlaytimePayoutError(PlaytimeException.Errors.CONTEXT_IS_NULL.throwable)
            )
            return
        }
        // Params are saved before the mode check, so they are stored even when no real payout
        // happens.
        PlaytimeParamsHelper.saveParams(params)
        val settingsStore = ServiceLocator.settingsStore.value
        // in mode 1 the payout is reported as executed without actually paying out
        val role = if (settingsStore.getInt("m", 0) == 1) 2 else 1
        try {
            // The analytics event is sent in both roles, before the role branch. If sending
            // throws, no payout happens and the listener gets onPayoutError.
            ServiceLocator.eventManager.value.sendEvent(
                context,
                AnalyticsEvent("do_payout", EventOrigin.PUBLISHER, params = params)
            )
            Logger.log("Paying out.")
            if (role == 2) {
                // Role 2 reports a payout of 0 and never reaches the handler.
                listener.onPayoutExecuted(0)
                return
            }
            ServiceLocator.playtimeHandler().executePayout(context, listener)
        } catch (e: Exception) {
            Logger.logW("w", "Pokemon", null, e)
            Logger.log("Could not pay out: \"" + e.message + "\"")
            listener.onPayoutError(PlaytimePayoutError(ClientException(e, "Failed to execute payout")))
        }
    }

    /**
     * Convenience method for {@link [requestRewards]}
     *
     * @hide
     *
     */
    @JvmStatic
    fun requestRewards(
        context: Context,
        listener: PlaytimeRewardListener
    ) {
        requestRewards(context, null, listener)
    }

    /**
     * Requests the rewards of the user.
     *
     * @hide
     */
    @JvmStatic
    fun requestRewards(context: Context, params: PlaytimeParams?, listener: PlaytimeRewardListener) {
        val context = PlaytimeHelper.resolveContext(context)
        if (!InitializedFlag.value.get()) {
            Logger.log("Cannot request the rewards because the SDK is not initialized.")
            listener.onUserReceivesRewardError(
                PlaytimeRewardResponseError(
                    PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.throwable
                )
            )
            return
        }
        if (context == null) {
            Logger.log("Cannot request rewards because the context is null")
            listener.onUserReceivesRewardError(
                PlaytimeRewardResponseError(PlaytimeException.Errors.CONTEXT_IS_NULL.throwable)
            )
            return
        }
        // As in doPayout, params are saved before the mode decides whether real rewards are
        // fetched.
        PlaytimeParamsHelper.saveParams(params)

        val settingsStore = ServiceLocator.settingsStore.value
        // in mode 1 an empty reward response is returned instead of the actual rewards
        val role =
                when (settingsStore.getInt("m", 0)) {
                    // Mode 1 maps to role 2; every other value, including the default 0, maps to
                    // role 1.
                    1 -> 2
                    else -> 1
                }
        try {
            ServiceLocator.eventManager.value.sendEvent(
                context,
                AnalyticsEvent("request_rewards", EventOrigin.PUBLISHER, params = params)
            )
            Logger.log("Requesting rewards.")
            // Role 2 answers with the shared PlaytimeRewardResponse.EMPTY and skips the network
            // fetch.
            if (role == 2) {
                listener.onUserReceivesReward(
                    PlaytimeRewardResponse.EMPTY
                )
                return
            }
            ServiceLocator.playtimeHandler().fetchRewards(context, listener)
        } catch (e: Exception) {
            Logger.logW("w", "Pokemon", null, e)
            Logger.log("Could not request rewards: \"${e.message}\".")
            listener.onUserReceivesRewardError(
                PlaytimeRewardResponseError(
                    PlaytimeException("Failed to request rewards", e)
                )
            )
        }
    }

    /**
     * Starts the face verification of the current user.
     *
     * @param activity The activity calling the face verification.
     * @param callback Receives the result of the face verification.
     */
    @JvmStatic
    fun faceVerification(activity: Activity, callback: FaceVerificationCallback) {
        // The uninitialised state is reported through onError, not onNotInitialized.
        if (!InitializedFlag.value.get()) {
            Logger.log("Cannot start face verification because the SDK is not initialized.")
            callback.onError(PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.throwable)
            return
        }
        try {
            // Exceptions thrown synchronously by the protection library go to onError; results
            // arrive through the adapter.
            PrivonorProtectionLibrary.faceVerification(activity, FaceVerificationCallbackAdapter(callback))
        } catch (e: Exception) {
            Logger.logW("w", "Pokemon", null, e)
            callback.onError(e)
        }
    }

    /**
     * Checks if the current user is verified.
     *
     *
     * If the user is verified you will get the [FaceVerificationStatusCallback.onVerified] result, otherwise the
     * [FaceVerificationStatusCallback.onNotVerified] will be returned.
     *
     * The callbacks for [FaceVerificationStatusCallback] are:
     * * + FaceVerificationStatusCallback#onNotVerified: User is not verified yet
     *
     * * + FaceVerificationStatusCallback#onVerified: User verified successfully
     *
     * * + FaceVerificationStatusCallback#onMaxAttemptsReached: User reached max attempts to verification
     *
     * * + FaceVerificationStatusCallback#onPendingReview: User verification pending review
     *
     * * + FaceVerificationStatusCallback#onError: An error occurred while trying to fetch the status
     *
     * * + FaceVerificationStatusCallback#onNotInitialized: SDK was not initialised.
     *
     * * + FaceVerificationStatusCallback#onTosIsNotAccepted: User not accepted the TOS.
     * * See [PlaytimeCustom.setTosAccepted].
     */
    @JvmStatic
    @Throws(PlaytimeNotInitializedException::class)
    fun faceVerificationStatus(ctx: Context, callback: FaceVerificationStatusCallback) {
        // Despite @Throws, every shown failure path reports through the callback instead of
        // throwing.
        val context = PlaytimeHelper.resolveContext(ctx)
        if (!InitializedFlag.value.get()) {
            Logger.log("Cannot check face verification status because the SDK is not initialized.")
            callback.onError(PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.throwable)
            return
        }
        if (context == null) {
            Logger.log("Could not check face verification status because the context is null.")
            callback.onError(PlaytimeException.Errors.CONTEXT_IS_NULL.throwable)
            return
        }
        try {
            // The already-resolved context is resolved again before it is passed on.
            PrivonorProtectionLibrary.faceVerificationStatus(
                PlaytimeHelper.resolveContext(context),
                FaceVerificationStatusCallbackAdapter(callback)
            )
        } catch (e: Exception) {
            Logger.logW("w", "Pokemon", null, e)
            callback.onError(e)
        }
    }

    /**
     * In case the publisher is A/B testing some functionality,
     * this method returns the test group assigned to the user.
     *
     * @param ctx the context
     * @return the test group assigned to the user, or null if there is none or it is -1.
     */
    @JvmStatic
    fun getTestGroup(ctx: Context): Int? {
        // Unlike the other calls, this needs no initialisation; it only reads the settings store.
        val context = PlaytimeHelper.resolveContext(ctx)
        if (context == null) {
            Logger.log("Cannot get test group because the context is null")
            return null
        }
        // Settings value "tg" is read with a null default, so a missing value yields null.
        val testGroup: Int? = ServiceLocator.settingsStore.value.get("tg", Int::class.java, null)
        // -1 is treated as no group, so callers see only null or a real group, for example 3 stays
        // 3 and -1 becomes null.
        return testGroup?.let { tg -> if (tg == -1) null else tg }
    }

    /**
     * The object to pass to [PlaytimeCustom.faceVerification] callback funciton.
     */
    interface FaceVerificationCallback {

        /**
         * The User has successful verified the face verification
         */
        fun onSuccess()

        /**
         * The User has to decide to the Terms of Service first
         */
        fun onTosIsNotAccepted()

        /**
         * The Face verification was not started because of an error.
         */
        fun onError(exception: Exception?)

        /**
         * The Face verification was not started because the user is already verified
         */
        fun onAlreadyVerified()

        /**
         * The user cancelled the face verification process
         */
        fun onCancel()

        /**
         * The Face verification was not started because the user has reached the max amount of allowed attempts
         */
        fun onMaxAttemptsReached()

        /**
         * The SDK has not been initialized
         */
        fun onNotInitialized()

        /**
         * The face has failed the liveness chack
         */
        fun onLivenessCheckFailed()

        /**
         * The face verification is pending review
         */
        fun onPendingReview()
    }

    /**
     * Interface to pass to [PlaytimeCustom.faceVerificationStatus]
     */
    interface FaceVerificationStatusCallback {

        /**
         * When the user is not verified yet
         */
        fun onNotVerified()

        /**
         * When the user is verified successfully
         */
        fun onVerified()

        /**
         * When the user was rejected because max attempts for the verification have been reached
         */
        fun onMaxAttemptsReached()

        /**
         * When the user tried to verify but this is pending review.
         */
        fun onPendingReview()

        /**
         * When the user has not accepted the TOS.
         */
        fun onTosIsNotAccepted()

        /**
         * When the SDK has not been initialized.
         */
        fun onNotInitialized()

        /**
         * When an error occurred while trying to fetch the status.
         */
        fun onError(exception: Exception?)

    }
}
