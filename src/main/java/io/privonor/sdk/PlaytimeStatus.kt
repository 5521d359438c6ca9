package io.privonor.sdk

/**
 * High-level status and status details of the Playtime module.
 *
 * @property isInitialized True if the SDK has been initialized.
 * @property details Additional status details, see [PlaytimeStatusDetails].
 */
data class PlaytimeStatus(val isInitialized: Boolean, val details: PlaytimeStatusDetails)
