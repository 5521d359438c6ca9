/*
 * Runs broken-creative detection on a view from a Tracker config. detect maps each report to a
 * BrokenCreativeCheck, builds a JalveRexDetectorTask and has start schedule it on a lazily created
 * TaskScheduler after config.delayMillis. The started, paused and destroyed flags decide whether
 * the task may run, and lock guards changes to activeTask. stop cancels and clears the task, after
 * which detect can build a new one.
 */
package io.bidmachine.rendering.internal.detector.jalverex

import android.view.View
import checks.BrokenCreativeCheck
import io.bidmachine.rendering.internal.controller.SetupResultCallback
import io.bidmachine.rendering.model.JalveRexAlgorithmType
import io.bidmachine.rendering.model.Tracker
import scheduler.TaskScheduler
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class JalveRexDetector(
    val index: Int,
    val name: String,
    val config: Tracker,
    val resultCallback: SetupResultCallback,
) {

    val detectorHolder =
        lazy { TaskScheduler() }
    val listeners = CopyOnWriteArrayList<JalveRexDetectorListener>()

    val started = AtomicBoolean(false)
    val paused = AtomicBoolean(false)
    val destroyed = AtomicBoolean(false)

    /**
     * Set to the current wall-clock time each time detect creates a task.
     */
    @Volatile
    var lastCheckTime: Long = 0

    var activeTask: JalveRexDetectorTask? = null

    val lock = Any()

    fun stop() {
        synchronized(lock) {
            started.set(false)
            stopActiveTask()
            activeTask = null
        }
    }

    fun start() {
        synchronized(lock) {
            // The current task is cancelled first and scheduled again only if isActive, so a
            // paused or destroyed detector ends up with nothing queued.
            stopActiveTask()
            if (isActive()) {
                activeTask?.let { task ->
                    val taskScheduler = detectorHolder.value
                    val delay = config.delayMillis
                    // Scheduling failures are ignored
                    runCatching {
                        taskScheduler.cancel(task, false)
                        taskScheduler.schedule(delay, task)
                    }
                }
            }
        }
    }

    private fun stopActiveTask() {
        synchronized(lock) {
            activeTask?.let { detectorHolder.value.cancel(it, true) }
        }
    }

    fun isActive(): Boolean {
        return started.get() && !paused.get() && !destroyed.get()
    }

    fun detect(view: View) {
        if (paused.get() || destroyed.get()) return
        synchronized(lock) {
            // Only the first detect after construction or stop gets past here; started stays true
            // even when no checks are built, so later calls return.
            if (!started.compareAndSet(false, true)) return
            val checks = config.reports
                .map {
                    when (it.type) {
                        JalveRexAlgorithmType.ColorHistogram -> BrokenCreativeCheck(it, 1)
                        JalveRexAlgorithmType.BrightnessVariance -> BrokenCreativeCheck(it, 0)
                        JalveRexAlgorithmType.EdgeDetection -> BrokenCreativeCheck(it, 2)
                    }
                }
            // No reports means no task is created and nothing is scheduled.
            if (checks.isEmpty()) {
                return
            }
            lastCheckTime = System.currentTimeMillis()
            activeTask = JalveRexDetectorTask(
                rootView = view,
                handler = detectorHolder.value.handler,
                settings = config.settings,
                checks = checks,
                callback = JalveRexResultHandler(this@JalveRexDetector),
            )
            // This runs under the same lock, which JVM monitors allow to be re-entered, and
            // started is already true, so the new task is scheduled unless the detector is paused
            // or destroyed.
            start()
        }
    }
}
