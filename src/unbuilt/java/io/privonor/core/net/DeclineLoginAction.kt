/*
 * Handles the user declining login onboarding on the cpu scope. It stores a flag in session
 * storage, sends a user analytics event, fails each pending registration listener with a "User
 * cancelled." error, clears them, then dismisses the sheet.
 */
package io.privonor.core.net

import android.app.Activity
import io.privonor.sdk.connect.RewardsConnectRegistrationFailureException

internal class DeclineLoginAction(
    private val controller: BottomSheetController,
    private val activity: Activity
) :()-> Unit {

    override fun invoke() {
        Executors.scope.cpu {
            controller.sessionManager.storage.set("iaf",true)
            val declineEvent = AnalyticsEvent(
                "playtime_login_onboarding_declined",
                EventOrigin.USER
            )
            controller.themeProvider.sendEvent(activity, declineEvent)

            val error =
                RewardsConnectRegistrationFailureException(
                    Exception("User cancelled.")
                )
            for (listener in controller.pendingItems) {
                listener.onFailure(error)
            }
            // Clearing after the loop, not during it, avoids changing the collection while it is
            // being iterated.
            controller.pendingItems.clear()

            controller.onSheetDismissed()
        }
    }
}
