/*
 * Shows the login bottom sheet over the activity and stores the returned sheet on the controller,
 * then sends a user analytics event reporting that the login screen was shown.
 */
package io.privonor.core.net

import android.app.Activity
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheet
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheetParam

internal class LoginScreenAction(
    private val controller: BottomSheetController,
    private val activity: Activity,
    private val param: PrivonorBottomSheetParam
) : ()->Unit {

    override fun invoke() {
        // Because the sheet is stored first, the controller already holds it when the event goes
        // out.
        controller.bottomSheet = PrivonorBottomSheet.show(activity, param)
        val event = AnalyticsEvent(
            "playtime_login_screen_shown",
            EventOrigin.USER
        )
        controller.themeProvider.sendEvent(activity, event)
    }
}
