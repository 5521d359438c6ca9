/*
 * Extension functions here manage SDK initialization state through the shared InitializedFlag
 * flags. applyOptions decides whether new options invalidate a ready SDK, while reportInitFailure
 * and onInitSuccess close an attempt by setting the flags, removing the pending INIT timer,
 * posting a UI callback and sending analytics. Both closers measure duration from startTime, and
 * the first-init distinction depends on the FirstInitFinished flag in the cache.
 */
package io.privonor.core.net

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import io.privonor.internal.InitType
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeExtensions
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.internal.DeviceStatusService
import io.privonor.sdk.internal.PlaytimeHelper
import org.json.JSONObject
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException

class SdkInitializer(
    val context: Context,
    val cache: SettingsStore,
    val initType: InitType
) {
    /**
     * Must hold a System.nanoTime() value taken at the start of the attempt, since both closers
     * subtract it from System.nanoTime() and divide by 1,000,000 to get milliseconds.
     */
    var startTime: Long = 0
    /**
     * Set to true only by applyOptions when a different sdkHash arrives; nothing here resets it.
     */
    var paramsChanged = false

    companion object {
        fun SdkInitializer.applyOptions(options: PlaytimeOptions?) {
            // When the SDK is not ready there is nothing to invalidate, so the options are
            // ignored.
            val isInit = InitializedFlag.ready.get()
            if (!isInit) {
                return
            }
            // The checks run in order, and each later one is skipped once an earlier one has found
            // a change.
            var needsReinit = false
            val userId = options?.userId
            // A userId that differs from the stored "g" value forces reinit; a null userId never
            // does.
            if (userId != null && userId != cache.prefs.get("g", "")) {
                needsReinit = true
            }
            val sdkHash = options?.sdkHash
            // A new sdkHash is compared with the stored "h" value. On mismatch it is also pushed
            // to the backend at once and paramsChanged is set.
            if (!needsReinit && options != null && sdkHash != null) {
                val oldSdkId = cache.read("h", String::class.java, null)
                val isSameSdkHash = sdkHash == oldSdkId
                needsReinit = !isSameSdkHash
                if (!isSameSdkHash) {
                    paramsChanged = true
                    ServiceLocator.backend().sdkHash = options.sdkHash
                }
            }
            if (!needsReinit) {
                val oldParams = PlaytimeParamsHelper.loadParams()
                val newParams = options?.params
                // An empty stored map and an empty new map count as equal; otherwise the maps must
                // be equal. As a result, null options or null params always count as a change,
                // even when nothing is stored.
                val isSameParams: Boolean = if (oldParams.isEmpty() && options != null
                    && newParams != null && newParams.isEmpty()) true else options?.params == oldParams
                needsReinit = !isSameParams
            }
            if (!needsReinit) {
                val oldPlaytimeSubIds = cache.read("PlaytimeSubIds", String::class.java, null)
                // The stored sub-ID JSON is parsed back into PlaytimeExtensions and compared with
                // the new extensions.
                val isSamePlaytimeSubIds: Boolean =
                    PlaytimeExtensions.fromJson(oldPlaytimeSubIds) == options?.extensions

                needsReinit = !isSamePlaytimeSubIds
            }
            if (!needsReinit) {
                val playtimeUserProfile = options?.userProfile
                // Without this flag the profile is not compared. needsReinit is false at this
                // point, so returning leaves the ready flag set.
                if (!(cache.prefs.get("config_UsePublisherProfileData", false))) {
                    return
                }
                val oldGender = cache.prefs.get("bb", "")
                val oldBday = cache.prefs.get("bc", "")
                val oldGenderDate: Date? = PlaytimeHelper.parseDate(oldBday)
                // A null profile counts as no change. Otherwise, a differing backend gender or a
                // birthday that differs from the parsed stored "bc" date forces reinit.
                if (playtimeUserProfile != null && (oldGender != playtimeUserProfile.backendGender ||
                            oldGenderDate != playtimeUserProfile.birthday)
                    == true
                ) {
                    needsReinit = true
                }
            }
            // Only the ready flag is cleared; initialized stays as it was.
            if (needsReinit) InitializedFlag.ready.set(false)
        }

        fun SdkInitializer.reportInitFailure(
            context: Context, ex: PlaytimeException, listener: PlaytimeParams
        ) {
            // Drops the pending INIT timer and clears all three flags, so every flag reads as not
            // initialized afterwards.
            PendingStepRegistry.steps.remove(InitStep.INIT)
            InitializedFlag.initializing.set(false)
            InitializedFlag.initialized.set(false)
            InitializedFlag.ready.set(false)
            Executors2.scope.value.ui(InitErrorRunnable(ex))
            val eventParams2 = LinkedHashMap<String, String>()
            val eventData2 = LinkedHashMap<String, Long>()
            val errorMessage = ex.message
            if (errorMessage != null) {
                eventParams2["ErrorMessage"] = errorMessage
            }
            val durationNs = System.nanoTime() - startTime
            // Example: 2,500,000,000 ns since startTime gives a duration of 2500.
            eventData2["duration"] = durationNs / 1000000
            val isFirstInitFinished = cache.prefs.get("FirstInitFinished", false)
            val currentInitType = initType
            try {
                // Until FirstInitFinished is set, a failure is reported as
                // first_init_finished_error whatever initType is. After that, AUTO selects the
                // auto variant.
                val type = if (!isFirstInitFinished) {
                    "first_init_finished_error"
                } else if (currentInitType == InitType.AUTO) {
                    "auto_init_finished_error"
                } else {
                    "init_finished_error"
                }
                val event = AnalyticsEvent(
                    type, EventOrigin.SYSTEM, eventData2, eventParams2, listener
                )
                ServiceLocator.eventManager.value.sendEvent(context, event)
            } catch (sendEventException: Exception) {
                Logger.log("w", "Initializer", "Exception while sending user event", sendEventException)
            }
            // expected failures (unavailable user, connectivity, Play services) are not reported
            if (ex.message != "Not available for this user"
                && !ExceptionMatcher.isCausedBy(ex, GooglePlayServicesNotAvailableException::class.java)
                && !ExceptionMatcher.isCausedBy(ex, GooglePlayServicesRepairableException::class.java)
                && !ExceptionMatcher.isCausedBy(ex, TimeoutException::class.java)
                && !ExceptionMatcher.isCausedBy(ex, SocketTimeoutException::class.java)
                && !ExceptionMatcher.isCausedBy(ex, SSLHandshakeException::class.java)
                && !ExceptionMatcher.isCausedBy(ex, ConnectException::class.java)
            ) {
                // Reached only when the message is not that exact text and ExceptionMatcher finds
                // none of the listed exception types in the cause chain.
                val builder = ErrorReport("init")
                builder.message = "Error while initializing the SDK"
                builder.error = ex
                builder.send()
            }
        }

        fun SdkInitializer.onInitSuccess(
            context: Context, listener: PlaytimeParams, addToEvents: Boolean
        ) {
            Logger.log("Initialized successfully.")
            val step = InitStep.INIT
            // The INIT timer's elapsedMillis is overwritten with the current uptime, so below it
            // acts as the end timestamp and elapsedMs is end minus startMillis. With no timer
            // registered, no metric is sent.
            PendingStepRegistry.steps.get(step)?.let { timer ->
                timer.elapsedMillis = SystemClock.uptimeMillis()
            }
            // step is always INIT here, so the else branch is never taken.
            when (step) {
                InitStep.INIT -> {
                    val timer = PendingStepRegistry.steps.get(step)
                    val elapsedMs = if (timer != null) timer.elapsedMillis - timer.startMillis else null
                    if (elapsedMs != null) {
                        val backend = ServiceLocator.backend()
                        try {
                            val url = "https://backend.example/" + "v1/frontend-metric/android"
                            val payload = JSONObject()
                            payload.put("type", "init-duration")
                            val data = JSONObject()
                            data.put("duration", elapsedMs)
                            payload.put("data", data)
                            val headers = backend.buildHeaders(ServiceLocator.appContext, null as ExtraPayload?)
                            val request = BackendRequest("POST", url, headers, null)
                            request.body = payload.toString()
                            // Any exception while building or sending the metric is swallowed, so
                            // the flags below are still set.
                            backend.send(request, true, SilentCallback(0))
                        } catch (e: Exception) {
                            // the duration metric is best-effort
                        }
                    }
                }
                else -> {}
            }
            // Mirrors reportInitFailure, but initialized and ready end up true.
            PendingStepRegistry.steps.remove(step)
            InitializedFlag.initializing.set(false)
            InitializedFlag.initialized.set(true)
            InitializedFlag.ready.set(true)
            Executors2.scope.value.ui(SdkReadyAction)
            // With addToEvents false, no event is sent, pending events stay queued and
            // FirstInitFinished is not set.
            if (addToEvents) {
                try {
                    val eventData = HashMap<String, Long>()
                    val durationNs = System.nanoTime() - startTime
                    eventData["duration"] = durationNs / 1000000
                    val isFirstInitFinished = cache.prefs.get("FirstInitFinished", false)
                    val type = if (initType == InitType.AUTO) {
                        "auto_init_finished"
                    } else {
                        "init_finished"
                    }
                    // The flag is written before the event is sent, so even if this send fails,
                    // later successes are reported as auto_init_finished or init_finished.
                    val newStartTime = if (!isFirstInitFinished) {
                        cache.put("FirstInitFinished", true)
                        "first_init_finished"
                    } else {
                        type
                    }
                    val analyticsEvent = AnalyticsEvent(
                        newStartTime, EventOrigin.SYSTEM, eventData, HashMap(), listener
                    )
                    val eventManager = ServiceLocator.eventManager.value
                    eventManager.sendEvent(context, analyticsEvent)
                    // Queued events are sent only after the init event and are then cleared. If a
                    // send throws, the clear is skipped and the list keeps all its entries.
                    for (entry in EventManager.pendingEvents) {
                        eventManager.sendEvent(context, entry)
                    }
                    EventManager.pendingEvents.clear()
                } catch (e: Exception) {
                    Logger.log("w", "Initializer", "Exception while sending user event", e)
                }
            }
        }

        fun SdkInitializer.setWrapperName(wrapper: String?) {
            var wrapper = wrapper
            // Example: null becomes "Java", while an empty string is skipped and changes nothing.
            if (wrapper == null) {
                wrapper = "Java"
            }
            if (!TextUtils.isEmpty(wrapper) && (wrapper != WrapperNameHolder.current.get())) {
                WrapperNameHolder.current.set(wrapper)
                ServiceLocator.settingsStore.value
                    .put("PRIVONOR_SDK_WRAPPER_NAME", wrapper)
            }
        }

        fun SdkInitializer.startDeviceStatusService(context: Context) {
            // Called outside the try, so an exception here propagates instead of being logged.
            AppTrackingHelper.startAppActivityTracking(context)
            try {
                val deviceStatusService = Intent(context, DeviceStatusService::class.java)
                // On API 26 and above, the service is also bound through the application context
                // with BIND_AUTO_CREATE. startService is then called on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val connection = DeviceStatusConnection(0)
                    context.applicationContext.bindService(
                        deviceStatusService, connection, Context.BIND_AUTO_CREATE
                    )
                }
                context.startService(deviceStatusService)
                Logger.log("i", "Initializer", "Started DeviceStatusService", null)
            } catch (e: Exception) {
                Logger.log("w", "Initializer", "Could not start DeviceStatusService", e)
            }
        }
    }
}
