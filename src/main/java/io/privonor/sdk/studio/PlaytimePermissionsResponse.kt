/*
 * Holds returned permissions; only code in this module constructs it.
 */
package io.privonor.sdk.studio

data class PlaytimePermissionsResponse internal constructor(val permissions: PlaytimePermissions)
