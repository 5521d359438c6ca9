/*
 * Runs one delayed suspend block at a time in the given coroutine scope. Each schedule call
 * cancels the previous job if it is still active, then launches a new job that waits delayMillis
 * and runs the block. Only the latest scheduled block is meant to survive.
 */
package com.moloco.sdk.internal.ilrd

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.ScreenMetricsProvider
import java.text.SimpleDateFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.launch

class IlrdScheduler(
    val scope: ContextScope,
    val service: ScreenMetricsProvider,
    val name: String
) {
    var currentJob: Job? = null

    val timeFormat =
        SimpleDateFormat("HH:mm:ss")

    /**
     * Synchronized so that checking, cancelling and replacing currentJob happens as one step when
     * several threads call schedule.
     */
    @Synchronized
    fun schedule(delayMillis: Long, block: suspend () -> Unit) {
        currentJob?.let { job ->
            if (job.isActive) {
                job.cancel()
                MolocoLogger.info("IlrdScheduler", "Task $name cancelled")
            }
        }

        // If a later schedule call cancels this job during the delay, the block never runs.
        currentJob = scope.launch {
            delay(delayMillis)
            block()
        }
    }
}
