/*
 * Called as each bitmap check task ends: it keeps a non-null result and drops the task from
 * pendingTasks.
 */
package io.bidmachine.rendering.internal.detector.jalverex

import io.bidmachine.rendering.model.TimedFlag

/** Unified handler for task completion and final detector callback. */
internal class JalveRexTaskCompletion(
    private val detector: JalveRexDetector2,
) : (BitmapCheckTask, TimedFlag?) -> Unit {

    override fun invoke(task: BitmapCheckTask, result: TimedFlag?) {
        if (result != null) {
            detector.finishedTasks.add(result)
        }
        val pendingTasks = detector.pendingTasks
        pendingTasks.remove(task)
        // The callback fires only when no tasks remain pending and checking has ended.
        if (pendingTasks.isEmpty() && !detector.isChecking.get()) {
            detector.callback(detector.finishedTasks)
        }
    }

}
