package com.moloco.sdk.acm.eventprocessing

import com.moloco.sdk.acm.EventConfig
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * EventScheduler is responsible for scheduling and managing periodic flushing of events from the EventBuffer.
 *
 * @property eventSource The event source to retrieve batched events.
 * @property config The configuration providing the flush interval in seconds.
 * @property scope The coroutine scope used for launching coroutines.
 * @property mutex A mutex for synchronizing shared resources.
 * @property executor The scheduled executor service for managing tasks.
 */
class EventScheduler(
    private val eventSource: EventSource,
    private val config: EventConfig,
    private val scope: ContextScope
) {
    private var flushTask: ScheduledFuture<*>? = null
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private val mutex = Mutex()

    /**
     * Starts the event scheduler, scheduling periodic event flushes.
     */
    suspend fun start() {
        // Holding the mutex keeps concurrent start/restart calls from both seeing a null or
        // cancelled task and scheduling two flush loops.
        mutex.withLock {
            schedulePeriodicFlush() // Schedule the flush task
        }
    }

    /**
     * Schedules a periodic flush task to retrieve and send a batched event.
     */
    fun schedulePeriodicFlush() {
        val task = flushTask
        // A cancelled task is replaced, so restart() after cancel(false) yields exactly one live
        // schedule; a running task is left alone, making repeated start() calls no-ops.
        if (task == null || task.isCancelled) {
            // First flush runs one full interval after scheduling, not immediately; the next delay
            // counts from when the launch call returns, not when flush() finishes.
            flushTask = executor.scheduleWithFixedDelay(
                { scope.launch { eventSource.flush() } },
                config.flushInterval,
                config.flushInterval,
                TimeUnit.SECONDS
            )
        }
    }

    /**
     * Restarts the event scheduler, cancelling any existing flush task and scheduling a new one.
     */
    suspend fun restart() {
        mutex.withLock {
            // Passing false lets a launch already in progress complete; only future runs stop.
            flushTask?.cancel(false)        // Cancel existing flush task
            schedulePeriodicFlush()         // Reschedule the flush task
        }
    }
}
