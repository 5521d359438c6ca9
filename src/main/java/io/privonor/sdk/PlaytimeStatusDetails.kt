package io.privonor.sdk

/**
 * Status details for the Playtime module.
 *
 * @property isFraud True if the user is flagged for fraud.
 */
data class PlaytimeStatusDetails(val isFraud: Boolean)
