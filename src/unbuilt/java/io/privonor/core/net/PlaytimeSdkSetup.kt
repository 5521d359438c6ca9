/*
 * Schedules and tidies WorkManager work. Both functions do nothing outside the main process and
 * log any exception instead of rethrowing it. One enqueues a single unique IdleDeviceWorker run;
 * the other prunes finished work only when free internal storage is low.
 */
package io.privonor.core.net

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.privonor.sdk.internal.IdleDeviceWorker
import java.util.concurrent.TimeUnit

internal object PlaytimeSdkSetup {

    /**
     * Queues IdleDeviceWorker to start after one minute under the unique name "IdleDeviceWorker";
     * the caller's policy decides what happens to a run already queued under that name.
     */
    internal fun startIdleDeviceWorker(context: Context, existingWorkPolicy: ExistingWorkPolicy) {
        if (!MainProcessChecker.isMainProcess()) {
            Logger.d("WorkManager can only be triggered on main process")
            return
        }

        try {
            val onTimeRequest = OneTimeWorkRequest.Builder(IdleDeviceWorker::class.java)
                .setInitialDelay(1, TimeUnit.MINUTES).apply {
                    addTag("IdleDeviceWorker")
                    // With linear backoff from 30 seconds, retries wait about 30, 60, 90 seconds
                    // and so on.
                    setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        30,
                        TimeUnit.SECONDS
                    )
                }.build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                "IdleDeviceWorker",
                existingWorkPolicy,
                onTimeRequest
            )
        } catch (e: Exception) {
            Logger.e("Unable to startIdleDeviceWorker", e)
        }
    }

    internal fun cleanUpWorkManager(context: Context) {
        if (!MainProcessChecker.isMainProcess()) {
            Logger.d("WorkManager can only be triggered on main process")
            return
        }

        try {
            // 500 MB
            if (StorageInfo.getInternalStorageAvailable() < 524_288_000L) {
                WorkManager.getInstance(context).pruneWork()
            }
            Logger.i("WorkManager clean-up done")
        } catch (e: Exception) {
            Logger.e("Unable to clean up", e)
        }
    }
}
