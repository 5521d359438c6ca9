/*
 * Hands a new LoginOnboardingAction, built from this controller and activity, to the cpu scope of
 * Executors.
 */
package io.privonor.core.net

import android.app.Activity

internal class ShowLoginOnboardingAction(
    private val controller: BottomSheetController,
    private val activity: Activity
) : () -> Unit{
    override fun invoke() {
        controller.run {
            Executors.scope.cpu(LoginOnboardingAction(controller, activity))
        }
    }
}
