/*
 * Answers a permissions query synchronously. It first initializes the studio logger with the
 * context. It then reads the stored ToS flag and the usage-access state and gives both to the
 * listener in one PlaytimePermissionsResponse.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.internal.PlaytimeHelper
import io.privonor.sdk.studio.PlaytimePermissions
import io.privonor.sdk.studio.PlaytimePermissionsListener
import io.privonor.sdk.studio.PlaytimePermissionsResponse
import io.privonor.sdk.studio.PlaytimeStudio

class PlaytimePermissionsAction(
    private val context: Context,
    private val listener: PlaytimePermissionsListener,
) : Function0<Unit> {
    override fun invoke() {
        PlaytimeStudio.logger.initialize(context)

        val bundleStore = ServiceLocator.lazyServiceX.value as BundleStore
        // The ToS flag is stored under key i in the bundle store, and an unset key reads as false.
        val isTosAccepted = bundleStore.values.get("i", false)
        val hasUsageAccess = PlaytimeHelper.hasUsageAccess(context)
        listener.onReceived(
            PlaytimePermissionsResponse(
                PlaytimePermissions(isTosAccepted = isTosAccepted, hasUsageAccess = hasUsageAccess)
            )
        )
    }
}
