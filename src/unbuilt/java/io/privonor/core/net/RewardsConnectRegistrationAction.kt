/*
 * Handles one Rewards Connect registration request against the BottomSheetController held by the
 * manager. It fails at once if the feature flag is off, and succeeds at once if the user has
 * already agreed. Otherwise it sends a start event, queues the caller's forwarder on the
 * controller and, if no flow is showing, starts one. The flow either runs LoginOnboardingAction on
 * the cpu executor or builds an onboarding bottom sheet and posts it to the ui executor.
 */
package io.privonor.core.net

import android.app.Activity
import android.graphics.Color
import android.util.Log
import io.privonor.executor.JoExecutorScope
import io.privonor.sdk.R
import io.privonor.sdk.connect.RewardsConnectRegistrationFailureException
import io.privonor.sdk.connect.RewardsConnectRegistrationListener
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheetParam

class RewardsConnectRegistrationAction(
    private val manager: CatalogLauncher,
    private val activity: Activity,
    private val silent: Boolean,
    private val listener: RewardsConnectRegistrationListener,
) : Function0<Unit> {

    override fun invoke() {
        val controller = manager.lazyProvider.value as BottomSheetController
        val activity = this.activity
        val silent = this.silent
        val forwarder = RewardsConnectRegistrationForwarder(listener)
        // The feature flag is read from config storage with a default of false, so a missing key
        // counts as disabled.
        if (!controller.storage.get(
                "config_EnableRewardsConnect",
                false,
            )
        ) {
            forwarder.onFailure(
                RewardsConnectRegistrationFailureException(
                    IllegalStateException(
                        "Rewards Connect is not enabled for your app. " + "Contact privonor TAM to find out if you are eligible to use Rewards Connect."
                    )
                )
            )
            return
        } else if (controller.apiClient.userAgreed) {
            forwarder.onSuccess()
            return
        }

        controller.themeProvider.sendEvent(
            activity,
            AnalyticsEvent(
                "playtime_login_flow_started",
                EventOrigin.USER,
            )
        )

        // The forwarder is queued before the isShowing check. A second request that arrives while
        // a flow is up is therefore recorded, but it starts no new UI.
        controller.pendingItems.add(forwarder)

        if (controller.isShowing) {
            return
        }

        // The flag is set before any UI is launched, so later calls return at the check above.
        controller.isShowing = true

        val skipOnboarding = controller.eventTracker.storage.get(
            "config_DisableRewardsConnectOnboardingScreen",
            false
        )

        val primaryColorString = controller.eventTracker.storage.get(
            "config_bundle_highlightColor"
        )

        controller.sessionManager.storage.set("iaf", false)

        // Either flag skips the onboarding sheet and hands control to LoginOnboardingAction on the
        // cpu executor.
        if (skipOnboarding || silent) {
            (Executors.scopeLazy.value as JoExecutorScope)
                .cpu(LoginOnboardingAction(controller, activity))
            return
        }

        var primaryColor = Color.parseColor("#390754")

        // A configured highlight colour replaces the default only if Color.parseColor accepts it.
        // An unparsable value is logged and the default stays.
        primaryColorString?.run {
            try {
                primaryColor = Color.parseColor(this)
            } catch (ex: Exception) {
                Log.e("Error parsing color", "", ex)
            }
        }

        // All sheet texts come from localization. The primary button runs
        // ShowLoginOnboardingAction and the secondary runs DeclineLoginAction. The built params
        // are posted to the ui executor through LoginScreenAction.
        val config =
            PrivonorBottomSheetParam.Builder()
                .setTitle(
                    controller.localization.localizedStringFor(
                        LoginOnboardingStrings.bubbleTitle
                    )
                )
                .setDescription(
                    controller.localization.localizedStringFor(
                        LoginOnboardingStrings.bubbleText
                    )
                )
                .setPrimaryAction(
                    controller.localization.localizedStringFor(
                        LoginOnboardingStrings.buttonText
                    ),
                    true,
                    ShowLoginOnboardingAction(controller, activity)
                )
                .setSecondaryAction(
                    controller.localization.localizedStringFor(
                        LoginOnboardingStrings.backButtonText
                    ),
                    true,
                    DeclineLoginAction(controller, activity)
                )
                .setPrimaryColor(primaryColor)
                .setCancelable(false)
                .setImageResource(R.drawable.rc_logo)
                .build()

        (Executors.scopeLazy.value as JoExecutorScope)
            .ui(LoginScreenAction(controller, activity, config))
    }
}
