/*
 * Prepares the studio logger for the activity, then asks its campaigns object to request usage
 * permission. It passes in a response notifier and an error action, and both of them report to the
 * given listener.
 */
package io.privonor.core.net

import android.app.Activity
import io.privonor.sdk.studio.PlaytimePermissionsListener
import io.privonor.sdk.studio.PlaytimeStudio

internal class PermissionsRequestAction(
    private val activity: Activity,
    private val listener: PlaytimePermissionsListener
) : ()->Unit {
    override fun invoke() {
        val logger = PlaytimeStudio.logger
        logger.prepare(activity)
        val campaigns = logger.campaigns
        campaigns.requestUsagePermission(
            activity,
            PermissionsResponseNotifier(listener, logger, activity),
            PlaytimePermissionsErrorAction(listener)

        )
    }

}
