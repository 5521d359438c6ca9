/*
 * Wraps a failure as an Exception; only module code constructs it.
 */
package io.privonor.sdk.studio

data class PlaytimeResponseError internal constructor(val error: Exception)
