/*
 * Holds two flags: whether the terms of service and the usage permission were accepted.
 */
package io.privonor.sdk.studio

data class PlaytimePermissions(
    val isTOSAccepted: Boolean,
    val isUsagePermissionAccepted: Boolean
)
