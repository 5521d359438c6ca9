package com.moloco.sdk.acm

import com.moloco.sdk.acm.eventprocessing.EventProcessor
import com.moloco.sdk.acm.eventprocessing.EventQueue
import com.moloco.sdk.acm.services.AcmLogger
import com.moloco.sdk.acm.services.Services
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * This is the public API class of Client Metrics.
 * Events tracked before ACM is initialized are queued instead of being sent.
 * The tracking API is not blocking, the work is launched asynchronously.
 */
object AndroidClientMetrics {
    val mutex = Mutex()
    var eventQueue: EventQueue? = null
    var eventProcessor: EventProcessor? = null
    var services: Services? = null
    var updateConfig: UpdateConfig? = null
    lateinit var acmConfig: AcmConfig
    /**
     * SupervisorJob keeps one failed send from cancelling the other launched sends.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val initState =
        AtomicReference<InitState>(InitState.UNINITIALIZED)

    /**
     * Copy-on-write lists allow adds from any thread while another thread iterates them.
     */
    val pendingMetrics: CopyOnWriteArrayList<MetricEvent> = CopyOnWriteArrayList()
    val pendingMetrics2: CopyOnWriteArrayList<MetricEvent2> = CopyOnWriteArrayList()

    /**
     * Tracks the given metric, or queues it while ACM is not initialized.
     * @param event The [MetricEvent] that should be sent
     */
    fun trackMetric(event: MetricEvent) {
        // Zero means no elapsed time was given; a nonzero value is kept as is.
        if (event.elapsedMs == 0L) {
            // No elapsed time was set, derive it from the stored start time
            event.elapsedMs = System.currentTimeMillis() - (event.installStore.Wwwwwwwwwwww as AtomicLong).get()
        }
        // The state is read without the mutex, so an event can be queued just as initialization
        // finishes.
        if (initState.get() == InitState.INITIALIZED) {
            scope.launch {
                sendMetric(event)
            }
        } else {
            // Queued events stay here until something drains the list; nothing in this object
            // sends them.
            pendingMetrics.add(event)
            AcmLogger.logInfo("AndroidClientMetrics", "Moloco Client Metrics not initialized")
        }
    }

    /**
     * Unlike trackMetric, no elapsed time is derived for these events.
     */
    fun trackEvent(event: MetricEvent2) {
        if (initState.get() == InitState.INITIALIZED) {
            scope.launch {
                sendEvent(event)
            }
        } else {
            pendingMetrics2.add(event)
            AcmLogger.logInfo("AndroidClientMetrics", "Moloco Client Metrics not initialized")
        }
    }

    suspend fun update(updateConfig: UpdateConfig) {
        val isInitialized = initState.get() == InitState.INITIALIZED
        if (isInitialized) {
            AcmLogger.logDebug(
                "AndroidClientMetrics",
                "ACM update called. ACM initialized already, proceeding with update"
            )
            syncConfig(updateConfig)
        } else {
            with(AcmLogger) { logCallerInfo("AndroidClientMetrics") { "ACM updateConfig called when the SDK was not initialized. Initialize the SDK first." } }
            // The config is only stored before initialization, not applied; the mutex guards this
            // write.
            mutex.withLock {
                this@AndroidClientMetrics.updateConfig = updateConfig
            }
        }
    }

    suspend fun syncConfig(updateConfig: UpdateConfig) {
        // A null postAnalyticsUrl leaves the configured URL unchanged.
        updateConfig.postAnalyticsUrl?.let {
            acmConfig.postAnalyticsUrl = it
        }
        // A null requestPeriodSeconds keeps the current period.
        updateConfig.requestPeriodSeconds?.let {
            acmConfig.requestPeriodSeconds = it
        }
        // Requires eventProcessor to be set, so this runs only after initialization; otherwise it
        // throws.
        eventProcessor!!.process()
    }
}
