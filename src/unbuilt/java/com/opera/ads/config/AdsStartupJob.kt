/*
 * Runs ads startup once: it loads network config and services on the IO dispatcher, attaches the
 * gate, then runs InitLauncherJob's parallel warm-up jobs, all inside runCatching so any failure
 * becomes a Result. That Result replaces the pending task list held in AppObject and is posted to
 * each task on the main thread. A Publisher event then reports the status, the elapsed time and an
 * error code. Only on success does it register foreground listeners and network callbacks and
 * launch follow-up tasks for the advertising ID and install referrer.
 */
package com.opera.ads.config

import ads.analytics.AdEvent
import ads.analytics.AnalyticsEventCallback
import ads.analytics.DeferredRequest
import ads.analytics.Publisher
import ads.network.AdvertisingIdLoader
import ads.network.MainThreadHelper
import ads.network.NetworkMonitor
import app.activitytracking.DispatchAction
import app.ads.lifecycle.AppForegroundTracker
import ads.dispatch.DispatchRunnable
import app.services.ServiceContext
import app.startup.StartGate
import app.startup.Task
import app.util.ActivityTracker
import ads.config.AdsSupport
import app.util.AppObject
import ads.config.AppScopes
import app.util.NicknameCallback
import com.opera.ads.error.AdException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdsStartupJob(
    private val gate: StartGate,
    private val tasks: List<Task>,
    private val state: DeferredRequest,
) {
    suspend fun CoroutineScope.startAds() {
        // Any throw in this block, including the missing-Application AdException with code 2, is
        // captured into result instead of propagating.
        val result = runCatching {
            val application = AppObject.application
                ?: throw AdException(2, "Can't get Application instance!")

            withContext(Dispatchers.IO) {
                NetworkConfig.load(application)
                ServiceContext.run(application)
            }

            AppObject.attachCheck(application, gate)
            withContext(Dispatchers.IO) {
                withContext(Dispatchers.IO) {
                    with(InitLauncherJob(application)) { launchAll() }
                }
            }
        }

        // Publish the result to every queued task
        require(tasks.isNotEmpty())
        // These checks require that AppObject.requestB still holds this exact task list and that
        // no result was published yet, so a second call fails here.
        check(AppObject.requestA == null)
        check(AppObject.requestB === tasks)
        AppObject.requestA = result
        AppObject.requestB = null
        for (task in tasks) {
            MainThreadHelper.post(DispatchRunnable(2, result, false, task))
        }

        val timer = state.timer
        timer.record()
        val status = if (result.isSuccess) 0 else -1
        val error = result.exceptionOrNull()
        // Success gives 0, an AdException gives its own code, and any other exception, such as an
        // IOException, gives 2.
        val errorCode = if (error == null) 0 else (error as? AdException)?.code ?: 2
        val duration = synchronized(timer) { timer.endTime - timer.startTime }
        AdEvent.send(Publisher(status, duration.toInt(), errorCode))

        if (result.isSuccess) {
            val application = AppObject.application!!

            val listeners = AppForegroundTracker.listeners
            listeners.add(ActivityTracker(application))

            NetworkMonitor.register(application, AnalyticsEventCallback(application, 1))
            AdsSupport.prepare(application)
            NetworkMonitor.register(application, NicknameCallback(0))

            // An all-zero advertising ID counts as missing
            val advertisingId = AdvertisingIdLoader.info?.id
                ?.takeIf { it != "00000000-0000-0000-0000-000000000000" }
            // A background fetch starts only when no usable ID is already known.
            if (advertisingId == null) {
                AppScopes.backgroundScope.launch { ApplicationStartTask(application).run() }
            }

            AppScopes.appScope.launch { ConsentCheckTask(application).run() }

            listeners.add(DispatchAction(DeferredInitAction(application)))
        }
    }
}
