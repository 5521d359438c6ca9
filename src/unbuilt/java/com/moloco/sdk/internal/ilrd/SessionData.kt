/*
 * Bundles a session's id, impression counts, expiry flag and start timestamp into one value that
 * kotlinx.serialization can encode and decode.
 */
package com.moloco.sdk.internal.ilrd

import androidx.annotation.VisibleForTesting
import kotlinx.serialization.Serializable

@Serializable
@VisibleForTesting
internal data class SessionData(
    val sessionId: String,
    val impressionCounts: ImpressionCounts,
    val isExpired: Boolean,
    val sessionStartTs: Long
)
