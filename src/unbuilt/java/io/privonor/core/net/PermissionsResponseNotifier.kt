/*
 * Reports permission state to a listener, calling onReceived on the invoking thread. It combines
 * the stored boolean under key "i" with a live usage-permission check on the activity.
 */
package io.privonor.core.net

import android.app.Activity
import io.privonor.sdk.internal.PlaytimeHelper
import io.privonor.sdk.internal.StudioCore
import io.privonor.sdk.studio.PlaytimePermissions
import io.privonor.sdk.studio.PlaytimePermissionsListener
import io.privonor.sdk.studio.PlaytimePermissionsResponse

class PermissionsResponseNotifier(
    private val listener: PlaytimePermissionsListener,
    sdkHolder: StudioCore,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        val cb = this.listener
        val act = this.activity
        // Defaults to false when the key has never been written.
        val cachedTosAccepted = ServiceLocator.settingsStore.value.prefs.get("i", false)
        val currentUsagePermission = PlaytimeHelper.hasUsagePermission(act)
        cb.onReceived(PlaytimePermissionsResponse(PlaytimePermissions(cachedTosAccepted, currentUsagePermission)))
    }
}
