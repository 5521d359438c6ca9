/*
 * Coordinates the upload of queued analytics events through one shared singleton. sendEvents
 * starts an upload only when uploads are allowed and the queue holds events, and it cancels any
 * running upload first. retry and flushEvents share retryJob and retryCount, so a delayed retry
 * and a flush replace one another rather than running side by side. Events are persisted as a JSON
 * list through the store built by createEventStore. The first access to the object launches the
 * event-tracking coroutine from init.
 */
package ads.analytics

import android.app.Application
import android.content.Context
import ads.config.AdManager
import ads.config.AppInitializer
import ads.config.AppScopes
import ads.log.AdsLog
import ads.network.AnalyticsStore
import ads.network.NetworkLog
import com.opera.ads.cache.FlushEventsCoroutine
import com.opera.ads.cache.DelayedRefreshCoroutine
import com.opera.ads.cache.JobCancellationHandler
import com.opera.ads.cache.SendEventsTask
import com.opera.ads.cache.TrackEventCoroutine
import com.opera.ads.cache.IoSupervisorContextFactory
import com.opera.ads.cache.IoDispatcherFactory
import java.io.File
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import render.frame.EventQueue

internal object AdAnalyticsManager : AnalyticsComponent {
    /**
     * Null counts as not allowed, because sendEvents checks for exactly true.
     */
    var canUpload: Boolean? = null
    @Volatile
    var nextUploadTime = Int.MIN_VALUE
    var uploadJob: Job? = null
    var retryJob: Job? = null
    var retryCount = 0
    val eventQueue = EventQueue(2, false)
    val mainContext: CoroutineContext by lazy(IoDispatcherFactory)
    val ioContext: CoroutineContext by lazy(IoSupervisorContextFactory)
    /**
     * The file lives under noBackupFilesDir, so Android auto backup leaves it out, and the store
     * is given mainContext.
     */
    fun createEventStore(context: Context): AnalyticsStore<List<JsonObject>> =
        AnalyticsStore(
            mainContext,
            File(context.noBackupFilesDir, "opera_ads/opera_analytics_events.dat"),
            AdManager.json(),
            ListSerializer(JsonObject.serializer())
        )
    fun sendEvents(application: Application, fromWorkManager: Boolean) {
        eventQueue.events.isEmpty()
        Objects.toString(uploadJob)
        AdsLog.logger()
        NetworkLog.logger()
        if (canUpload == true && !eventQueue.events.isEmpty()) {
            // A running upload is cancelled and replaced by this one, which sends the whole queue
            uploadJob?.cancel()
            uploadJob = AppScopes.scope.launch(ioContext) {
                SendEventsTask.execute(application, fromWorkManager)
            }.also {
                it.invokeOnCompletion(JobCancellationHandler(it, application))
            }
        }
    }
    // Schedules another attempt until the fifth one or a forced call, then flushes
    fun retry(application: Application, force: Boolean) {
        Objects.toString(retryJob)
        AdsLog.logger()
        NetworkLog.logger()
        // The count rises before the check, so calls one to four schedule a delayed refresh, the
        // fifth flushes, and flushEvents sets the count back to zero.
        retryCount++
        if (!force && retryCount < 5) {
            retryJob?.cancel()
            retryJob = AppScopes.launch {
                DelayedRefreshCoroutine.execute(application)
            }
        } else {
            AdsLog.logger()
            flushEvents(application)
        }
    }
    fun flushEvents(application: Application) {
        // Resetting here gives the next run of failures a fresh set of four delayed retries.
        retryCount = 0
        retryJob?.cancel()
        retryJob = AppScopes.launch {
            FlushEventsCoroutine.execute(application)
        }
    }
    init {
        val application = AppInitializer.application
        AppScopes.launch {
            TrackEventCoroutine.execute(true)
        }
    }
}
