/*
 * Flushes stored events through the DAO on a repeating timer. start and restart hold the mutex
 * while replacing the timer, and each tick launches a flush coroutine in the given scope.
 */
package com.moloco.sdk.acm.eventprocessing

import com.moloco.sdk.acm.AcmConfig
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EventProcessor(
    val eventDao: EventDao,
    val config: AcmConfig,
    val scope: CoroutineScope
) {
    var flushTask: ScheduledFuture<*>? = null
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val mutex = Mutex()

    suspend fun start() {
        mutex.withLock {
            scheduleFlush()
        }
    }

    // Schedules the periodic task unless one is already active.
    fun scheduleFlush() {
        if (flushTask == null || flushTask?.isCancelled == true) {
            // The first run comes one period after scheduling. Each tick only launches a coroutine
            // and returns, so with a 60-second period flushes start near 60s, 120s, and so on,
            // whatever each flush takes.
            flushTask = scheduler.scheduleWithFixedDelay(
                { scope.launch { eventDao.flush() } },
                config.requestPeriodSeconds,
                config.requestPeriodSeconds,
                TimeUnit.SECONDS
            )
        }
    }

    suspend fun restart() {
        mutex.withLock {
            // Cancelling marks the task cancelled so scheduleFlush installs a new one. Passing
            // false lets a tick that is already running finish.
            flushTask?.cancel(false)
            scheduleFlush()
        }
    }
}
