/*
 * Records SDK startup state: the host Application, the parsed application identifiers, privacy
 * settings, and whether initialization failed. initContext resolves the Application from any
 * context once, starts activity visibility tracking on the first supported call, and attaches each
 * context to FeatureFlags. initialize splits the configured app id into three identifiers, stores
 * options and privacy values, then loads preferences for the application. runOrDefer runs a
 * callback pair at once when a result exists, queues it while pendingTasks is non-null, and
 * otherwise runs the failure callback.
 */
package ads.config

import ads.controller.AdController
import ads.identity.AppIdentifiers
import ads.network.MainThreadHelper
import ads.privacy.PrivacySettings
import ads.storage.Stores
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.SystemClock
import app.activitytracking.ActivityVisibilityTracker
import app.ads.lifecycle.FeatureFlags
import app.ads.lifecycle.StartTrackingTask
import app.callbacks.TrackerCallback
import com.opera.ads.exception.AdException

object AppInitializer {

    // Tasks waiting for the initialization result
    @JvmField
    var pendingTasks: ArrayList<PendingTask>? = null

    /**
     * Volatile so a value written by initContext on one thread is seen by others; it stays null if
     * lookup fails, so a later call retries.
     */
    @Volatile
    @JvmField
    var application: Application? = null

    @JvmField
    val startUptimeMillis: Long = SystemClock.uptimeMillis()

    // Only a failed result is kept; null means initialization has not failed
    var initResult: Result<Unit>? = runCatching {
        // On an unsupported SDK, check throws IllegalStateException, which runCatching captures
        // with a message naming the current API level.
        check(WebViewSupport.isSdkSupported) {
            "Required min SDK API level 24, but current API is ${Build.VERSION.SDK_INT}!"
        }
    }.takeIf { it.isFailure }

    @JvmStatic
    fun initContext(context: Context) {
        if (application == null) {
            WebViewSupport.instance
            application = context.findApplication()

            if (WebViewSupport.isSdkSupported) {
                val app = application
                // Guards so the tracker is created and its start task posted at most once.
                if (app != null && FeatureFlags.foregroundTracker == null) {
                    FeatureFlags.listeners.isEmpty()
                    FeatureFlags.foregroundTracker = ActivityVisibilityTracker(app, TrackerCallback(16))
                    MainThreadHelper.post(StartTrackingTask())
                }
            }
        } else {
            WebViewSupport.instance
            context.findApplication()
        }

        // Runs on every call, so each context is attached once the Application is known.
        if (WebViewSupport.isSdkSupported && application != null) {
            FeatureFlags.attachContext(context)
        }
    }

    /**
     * Checks the receiver and its applicationContext first, then walks baseContext links; returns
     * null when the chain ends or a base is null.
     */
    private fun Context.findApplication(): Application? {
        (this as? Application ?: applicationContext as? Application)?.let { return it }

        var context: Context = this

        // Walk down the wrapped base contexts until one leads to the Application
        while (context is ContextWrapper) {
            context = context.baseContext ?: return null
            (context as? Application ?: context.applicationContext as? Application)?.let { return it }
        }

        return null
    }

    @JvmStatic
    @Throws(AdException::class)
    fun initialize(application: Application, sdkConfig: AdController.SDKConfig) {
        val appId = sdkConfig.appId
        appId.any { it.isWhitespace() }

        // For " pub1/ep2/app3 " trimming gives groups pub1, ep2 and app3; "pub1/ep2" fails and
        // throws AdException code 1.
        val match = Regex("^(pub\\d+)/(ep\\d+)/(app\\d+)$").find(appId.trim())
            ?: throw AdException(1, "Initialization failed due to malformed application id")

        // drop(1) removes the whole match at index 0, leaving the three groups.
        val (publisherId, endpointId, applicationId) = match.groupValues.drop(1)
        AppIdentifiers.publisherId = publisherId
        AppIdentifiers.endpointId = endpointId
        AppIdentifiers.applicationId = applicationId

        WebViewSupport.options = sdkConfig.options

        val usPrivacyString = sdkConfig.usPrivacyString
        // Version '1' followed by three Y/N/- flags
        if (usPrivacyString != null && usPrivacyString.length == 4 && usPrivacyString[0] == '1') {
            usPrivacyString.drop(1).all { it == 'Y' || it == 'N' || it == '-' }
        }
        // Stored as given, whatever the format check above returned.
        PrivacySettings.usPrivacyString = usPrivacyString
        PrivacySettings.privacyOptions = sdkConfig.privacyOptions

        val preferences = Stores.preferences
        preferences.forApplication(application).load(ConfigCallback(1))
        preferences.forApplication(application).load(ConfigCallback(1))
    }

    @JvmStatic
    fun runOrDefer(onSuccess: Runnable, onFailure: Runnable) {
        val result = initResult
        if (result != null) {
            if (result.exceptionOrNull() == null) {
                onSuccess.run()
                return
            }
            onFailure.run()
            return
        }

        // A non-null list means results are still awaited, so the pair is kept for later.
        val tasks = pendingTasks
        if (tasks != null) {
            tasks.isEmpty()
            tasks.add(PendingTask(onSuccess, onFailure))
            return
        }

        // No result and no queue, so the failure callback runs.
        onFailure.run()
    }
}
