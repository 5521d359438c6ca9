/*
 * Decides whether app activity tracking may start and, if so, schedules a one-time WorkManager job
 * that runs TriggerWorker. startAppActivityTracking reads flags from the cached storage, and it
 * enqueues work only when the TOS flag is set and either usage tracking or advance apps are
 * available. startTriggerWorker does the scheduling and refuses to run outside the main process.
 * Any exception during the gating is logged and sent as an ErrorReport rather than thrown to the
 * caller.
 */
package io.privonor.core.net

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import io.privonor.sdk.internal.PlaytimeHelper
import io.privonor.sdk.internal.TriggerWorker
import java.util.concurrent.TimeUnit

object AppTrackingHelper {

    @JvmStatic
    fun startAppActivityTracking(context: Context) {
        try {
            Logger.print("i", "Playtime", "Starting AppTracker", null)
            val bundleStore = ServiceLocator.cache.value

            // A stored "m" value of exactly 1 disables tracking; any other value, including a
            // missing one (defaulting to 0), leaves it enabled.
            val appTrackingForceDisabled =
                bundleStore.storage.get("m", 0) == 1

            val trackingMode =
                if (appTrackingForceDisabled) 2
                else 1

            val isTosAccepted =
                bundleStore.storage.get("i", false)
            val isUsageTrackingAllowed = PlaytimeHelper.isUsageTrackingAllowed(context)
            // Both the "bl" flag and a non-empty list of installed advance apps are needed;
            // because of &&, the repository is queried only when "bl" is true.
            val hasAdvanceApps =
                bundleStore.storage.get("bl", false) &&
                        SqliteRewardRepository.getInstance(context)
                            .installedAdvanceApps.isNotEmpty()
            // The flags above are already read at this point, but nothing is scheduled in the
            // force-disabled mode.
            if (trackingMode == 2) {
                return
            }
            if (isTosAccepted &&
                (isUsageTrackingAllowed || hasAdvanceApps)
            ) {
                startTriggerWorker(context)
            } else {
                Logger.print(
                    "w",
                    "Playtime",
                    "Called startAppActivityTracking, but TOS = $isTosAccepted, usage tracking allowed = $isUsageTrackingAllowed",
                    null
                )
            }
        } catch (e: Exception) {
            Logger.print("w", "Pokemon", null, e)
            val report = ErrorReport("usage-collection")
            report.message = "Exception in startAppActivityTracking"
            report.throwable = e
            report.report()
        }
    }

    @JvmStatic
    fun startTriggerWorker(context: Context) {
        Logger.print("i", "Playtime", "running trigger worker", null)
        if(!MainProcessChecker.isMainProcess()) {
            Logger.print("d", "Playtime", "WorkManager can only be triggered on main process", null)
            return
        }
        try {
            val triggerWorkRequestBuilder: WorkRequest.Builder<*, *> =
                OneTimeWorkRequest.Builder(
                    TriggerWorker::class.java
                )
                    .addTag("TriggerWorker")
            // With LINEAR backoff, WorkManager grows the retry delay by 10 seconds per attempt: 10
            // s, then 20 s, then 30 s.
            triggerWorkRequestBuilder.setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000,
                TimeUnit.MILLISECONDS
            )
            triggerWorkRequestBuilder
                .setInitialDelay(5, TimeUnit.SECONDS)
            val triggerWorkRequest: OneTimeWorkRequest =
                triggerWorkRequestBuilder.build() as OneTimeWorkRequest
            // KEEP under the unique name "RUN_TRIGGER" leaves any pending or running trigger job
            // in place, so repeated calls do not stack duplicate workers.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "RUN_TRIGGER",
                    ExistingWorkPolicy.KEEP,
                    triggerWorkRequest
                )
        } catch (e: Exception) {
            Logger.e("Playtime", "Unable to startTriggerWorker", e)
        }
    }
}
