/*
 * Times a suspending block in wall-clock milliseconds and reports the span to a tracer under the
 * given sub-scope name.
 */
package io.bidmachine.rendering.internal.meanbackground

import tracing.PerformanceTracer

internal class PerformanceMeasurer(private val performanceTracer: PerformanceTracer) {

    suspend fun <T> measure(subScope: String, block: suspend () -> T): T {
        val startTime = now()
        // If the block throws, nothing is traced and the exception propagates to the caller.
        val result = block()
        performanceTracer.trace(
            tag = "MeanPerformanceMeasurer",
            performanceMessage = ElapsedTimeMessage(subScope, startTime)
        )
        return result
    }

    private fun now(): Long = System.currentTimeMillis()
}
