/*
 * Holds three memory readings, each nullable so that absence stays distinct from false or zero.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

internal data class MemoryInfoSignal(
    val lowMemory: Boolean?,
    val threshold: Long?,
    val totalMem: Long?,
)
