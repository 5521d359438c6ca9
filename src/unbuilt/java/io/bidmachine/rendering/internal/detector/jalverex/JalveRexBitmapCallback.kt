/*
 * Handles frames captured for a JalveRexDetectorTask: it may downscale each bitmap, then wraps it
 * in one BitmapCheckTask per configured check and registers those in the task's pendingTasks.
 * Frames arriving after finishedTasks is set are recycled and dropped. The task's callback gets
 * its result once pendingTasks empties or capture reports an error, unless finishedTasks is
 * already set.
 */
package io.bidmachine.rendering.internal.detector.jalverex

import android.graphics.Bitmap
import capture.Callback

class JalveRexBitmapCallback(
    val detector: JalveRexDetectorTask,
) : Callback {

    override fun onBitmap(bitmap: Bitmap) {
        val pendingTasks = detector.pendingTasks
        val finishedTasks = detector.finishedTasks
        if (finishedTasks.get()) {
            runCatching { bitmap.recycle() }
            return
        }
        val threshold = detector.threshold
        // Example: threshold 2 turns a 1080x1920 bitmap into 540x960, while a threshold of 1 or
        // less, or a failed scale, keeps the original.
        val targetBitmap = if (threshold > 1) {
            runCatching {
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / threshold).toInt(),
                    (bitmap.height / threshold).toInt(),
                    true
                )
            }.getOrNull()
                ?: bitmap
        } else {
            bitmap
        }
        // The original is recycled only when a scaled copy replaced it, so the bitmap given to the
        // checks is not recycled here.
        if (targetBitmap != bitmap) {
            runCatching { bitmap.recycle() }
        }
        if (finishedTasks.get()) {
            runCatching { bitmap.recycle() }
            return
        }
        val tasks = detector.checks
            .map { BitmapCheckTask(it, targetBitmap, JalveRexTaskCompletion(detector)) }
        pendingTasks.addAll(tasks)
        for (task in tasks) {
            if (detector.taskManager.isActive(task)) {
                continue
            }
            pendingTasks.remove(task)
            if (pendingTasks.isEmpty() && !finishedTasks.get()) {
                detector.callback(detector.result)
            }
        }
    }

    override fun onError() {
        if (!detector.finishedTasks.get()) {
            detector.callback(detector.result)
        }
    }
}
