package com.moloco.sdk.internal.services

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

/**
 * context is stored but never read in this class.
 */
internal class TimeoutWaiter(val context: Context) {
    /**
     * Waits for a timeout period and returns true if the waiting was successful,
     * or false if it timed out before completion.
     *
     * @param timeMs The maximum time to wait before timing out, in milliseconds.
     * @return A [Boolean] indicating whether waiting was successful or not.
     */
    suspend fun awaitWithTimeout(timeMs: Long): Boolean {
        // The block returns immediately, so null comes back only if timeMs is zero or negative or
        // the caller is already cancelled.
        return withTimeoutOrNull(timeMs) {
            true // Successful completion
        } ?: false // Timed out
    }
}
