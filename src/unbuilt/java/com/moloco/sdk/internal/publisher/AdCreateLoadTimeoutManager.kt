package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.AdFormatType
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal class AdCreateLoadTimeoutManager(
    private val adFormatType: AdFormatType,
    private val timeout: Duration,
) : TimeListener {

    /**
     * Stays zero until the first update, so the full timeout is returned before then.
     */
    var createAdDuration: Duration = Duration.ZERO
        private set

    /**
     * Returns the remaining timeout duration.
     */
    fun getRemainingTimeout(): Duration {
        // Not clamped at zero, so this goes negative once creation outlasts the timeout; e.g. 10s
        // minus 3s leaves 7s, minus 12s leaves -2s.
        val returnValue = timeout - createAdDuration
        MolocoLogger.debug(
            "AdCreateLoadTimeoutManager",
            "$adFormatType timeout: $timeout, create ad duration: $createAdDuration. Return value: $returnValue"
        )
        return returnValue
    }

    /**
     * [TimeListener] interface override. Updates [createAdDuration].
     *
     * @param startedAtTimeMillis The time when the operation started, in milliseconds.
     * @param endedAtTimeMillis The time when the operation ended, in milliseconds.
     */
    override fun onTimeUpdate(startedAtTimeMillis: Long, endedAtTimeMillis: Long) {
        // Each update replaces the previous value rather than adding to it.
        createAdDuration = (endedAtTimeMillis - startedAtTimeMillis).milliseconds
    }
}
