/*
 * Connects a Flutter method channel named cd_app_update to Google Play's in-app update API. The
 * engine binding creates the channel and sends calls to onMethodCall. The activity callbacks store
 * the current Activity and create or tear down a Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww session object.
 * startUpdate needs an attached activity: it fills the session with an AppUpdateManager and a
 * callback, then passes the asynchronous update-info result to success and failure listeners.
 * installUpdate later calls completeUpdate on the manager stored in that same session, so it does
 * something only after startUpdate has stored a manager.
 */
package app.update

import android.app.Activity
import app.dispatch2.InstallStateListener
import app.dispatch2.UpdateInfoFailureListener
import app.dispatch2.UpdateInfoSuccessListener
import callback.AdCallback
import com.example.cd_app_update.gooele.CDAppUpdateType
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import listener.OnSuccessAdapter
import methodchannel.JsBridge
import methodchannel.MethodCall
import methodchannel.MethodCallHandler
import methodchannel.ResultCallback

/**
 * Main entry point class for the Flutter App Update plugin.
 * Manages the lifecycle and activity references for the update session.
 */
class CDAppUpdatePlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
    /**
     * Assigned in onAttachedToEngine; because it is lateinit, reading it before then throws.
     */
    lateinit var channel: JsBridge
    @JvmField
    var activity: Activity? = null
    /**
     * Holds the manager, callback and install listener for one activity attachment; it is null
     * while detached, and startUpdate recreates it on demand.
     */
    @JvmField
    var updateSession: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww? = null

    override fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding) {
        try {
            activity = activityPluginBinding.activity
            // Initialize a new session when the engine attaches to the activity
            updateSession = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(3)
        } catch (ex: Exception) { }
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        channel = JsBridge(flutterPluginBinding.binaryMessenger, "cd_app_update")
        channel.setMethodCallHandler(this)
    }

    /**
     * Unregisters the install listener before dropping the references, so the manager no longer
     * reports install state to a session that is being discarded.
     */
    override fun onDetachedFromActivity() {
        try {
            activity = null
            // Clean up the session and unregister its install listener
            updateSession?.apply {
                (Wwwwwwwwwww_3 as AppUpdateManager?)?.let { mManager ->
                    (Wwwwwwwww as InstallStateListener?)?.let { mInstallStateListener ->
                        mManager.unregisterListener(mInstallStateListener)
                    }
                }
                // These fields are cleared only after the unregister step, because that step reads
                // them.
                Wwwwwwwwwww_3 = null
                Wwwwwwwwww = null
                Wwwwwwwww = null
            }
            updateSession = null
        } catch (ex: Exception) { }
    }

    /**
     * Same teardown as onDetachedFromActivity; onReattachedToActivityForConfigChanges then builds
     * a fresh session.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        try {
            activity = null
            // Clean up session for configuration changes
            updateSession?.apply {
                (Wwwwwwwwwww_3 as AppUpdateManager?)?.let { mManager ->
                    (Wwwwwwwww as InstallStateListener?)?.let { mInstallStateListener ->
                        mManager.unregisterListener(mInstallStateListener)
                    }
                }
                Wwwwwwwwwww_3 = null
                Wwwwwwwwww = null
                Wwwwwwwww = null
            }
            updateSession = null
        } catch (ex: Exception) { }
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: ResultCallback) {
        when (call.method) {
            "startUpdate" -> {
                // The argument must be an Int; any other type throws ClassCastException here,
                // before the try block can catch anything.
                val type = call.arguments as Int
                try {
                    if (activity != null) {
                        if (updateSession == null) updateSession = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(3)
                        // Map int type to enum
                        val flowType = when (type) {
                            // Only 0 and 2 are accepted; for example, type 1 maps to null, so
                            // nothing is started but success is still returned.
                            0 -> CDAppUpdateType.FLEXIBLE
                            2 -> CDAppUpdateType.IMMEDIATE
                            else -> null
                        }
                        if (flowType != null) {
                            val session = updateSession!!
                            val currentActivity = activity!!
                            session.Wwwwwwwwww = AdCallback(this, 14)
                            // A new manager is created on every startUpdate call and replaces any
                            // earlier one in the session.
                            val manager = AppUpdateManagerFactory.create(currentActivity)
                            session.Wwwwwwwwwww_3 = manager
                            val appUpdateInfo = manager.appUpdateInfo
                            val infoHandler = UpdateInfoSuccessListener(session, 0, flowType, currentActivity)
                            // appUpdateInfo is an asynchronous task, so these listeners run after
                            // onMethodCall has already replied.
                            appUpdateInfo.addOnSuccessListener(OnSuccessAdapter(infoHandler, 4))
                            appUpdateInfo.addOnFailureListener(UpdateInfoFailureListener(session, 0))
                        }
                    }
                } catch (ex: Exception) { }
                // Replies success at once, whether or not a flow was started; exceptions caught
                // above are not passed back to Dart.
                result.success(null)
            }
            "installUpdate" -> {
                // With no session or no manager, the safe calls skip completeUpdate and success is
                // still returned; only a thrown exception becomes an error result.
                try {
                    (updateSession?.Wwwwwwwwwww_3 as AppUpdateManager?)?.completeUpdate()
                    result.success(null)
                } catch (ex: Exception) {
                    result.error("installUpdate", ex.message, null)
                }
            }
            else -> result.notImplemented()
        }
    }

    override fun onReattachedToActivityForConfigChanges(activityPluginBinding: ActivityPluginBinding) {
        // Reattaching goes through the normal attach path, which replaces any existing session
        // with a new one.
        onAttachedToActivity(activityPluginBinding)
    }
}
