/*
 * Runs when the user accepts login onboarding. It first tracks an acceptance event, then reads the
 * encrypted ids and stored passkey data from the SDK context. Non-null passkey data leads to a
 * passkey login; null leads to registration. Both paths report back through one
 * RewardsLoginRegistrationListener built here.
 */
package io.privonor.core.net

import android.app.Activity

internal class LoginOnboardingAction(
    private val presenter: BottomSheetController,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        presenter.themeProvider.trackEvent(
            activity,
            AnalyticsEvent(
                name = "playtime_login_onboarding_accepted"
            )
        )
        // One listener instance is shared by the success and error handlers of whichever path
        // runs.
        val learnMoreDelegate = RewardsLoginRegistrationListener(presenter, activity)
        val sdkContext = presenter.sdkContext
        // The encrypted ids come from the callback's value map under keys f and g and are passed
        // on as they are, including null when a key is missing.
        val encryptedUid = sdkContext.callback.values["f"]
        val encryptedAuid = sdkContext.callback.values["g"]
        val metaInfoDeviceSignals = sdkContext.passkeyData.passkeyData
        val raw = metaInfoDeviceSignals
        val registrationResponse = raw
        // Non-null passkey data selects login; null selects registration.
        if (registrationResponse != null) {
            val successStrategy = LoginSuccessCallback(learnMoreDelegate)
            // Login errors get the context, activity and both ids, presumably so the handler can
            // act on them; success only needs the shared listener.
            val errorStrategy = LoginErrorHandler(
                sdkContext,
                activity,
                encryptedUid,
                encryptedAuid,
                learnMoreDelegate
            )

            // the second and fourth parameters keep their defaults
            sdkContext.passkeyClient.login(
                activity,
                encryptedUid = encryptedUid,
                encryptedAuid = encryptedAuid,
                onSuccess = LoginCallbackWrapper(successStrategy),
                onError = errorStrategy
            )
        } else {
            // Registration takes separate handlers for passkey creation, success and failure;
            // success and failure both report through the shared listener.
            sdkContext.passkeyClient.register(
                activity,
                encryptedUid,
                encryptedAuid,
                registrationResponse?.uuid,
                PasskeyCreatedHandler(sdkContext),
                RegistrationSuccessCallback(sdkContext, learnMoreDelegate),
                RegistrationFailureHandler(learnMoreDelegate)
            )
        }
    }
}
