package app.deeplink

import router.RouterService

import android.app.Activity
import android.content.Intent

import com.tormelin.component.router.CDRouter

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry

/**
 * Bridges Android intents to Dart over the "cd_deep_link" channel, where links arrive as
 * "track_link" calls from two sources: matching intent URIs and router service install callbacks.
 */
class DeepLinkPlugin : FlutterPlugin, MethodCallHandler, ActivityAware,
    PluginRegistry.NewIntentListener {

    /**
     * Stays null if channel creation throws, and every later invokeMethod is then skipped by the
     * safe call.
     */
    private var channel: MethodChannel? = null
    /**
     * Remains null until an activity attaches, so initDeepLinks and onNewIntent do nothing before
     * that.
     */
    private var currentActivity: Activity? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        try {
            channel = MethodChannel(flutterPluginBinding.binaryMessenger, "cd_deep_link")
            channel?.setMethodCallHandler(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        try {
            currentActivity = binding.activity
            binding.addOnNewIntentListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromActivityForConfigChanges() {}

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        try {
            // The listener is removed first so that onAttachedToActivity can add it again without
            // registering it twice, while also refreshing currentActivity.
            binding.removeOnNewIntentListener(this)
            onAttachedToActivity(binding)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromActivity() {}

    /**
     * Only "init" is handled. "init" replies with success once the deep link setup has run.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        try {
            // If "init" arrives before an activity is attached, setup is skipped but the call
            // still replies with success.
            when (call.method) {
                "init" -> {
                    initDeepLinks()
                    result.success(null)
                }

                else -> {
                    result.notImplemented()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initDeepLinks() {
        try {
            currentActivity?.let { activity ->
                activity.intent?.let {
                    // The launch intent is forwarded before checkAppLink can clear its data; in
                    // the reverse order, handleIntent would find no URI.
                    handleIntent(it)
                }

                if (com.tiktok.appevents.DeepLinkState.checkAppLink(
                        currentActivity?.intent,
                        appLinkScheme,
                        appLinkHost, activity
                    )
                ) {
                    //返回true时清除intent数据
                    currentActivity?.intent?.data = null
                }

                // Each RouterService from CDRouter gets a callback that sends the bare link string
                // as the argument, not the two-element list that handleIntent sends.
                CDRouter.invokeRouterServiceList(RouterService::class.java).forEach {
                    //install tracking
                    it.setCDInstallCallBack { link, _, _ ->
                        channel?.invokeMethod("track_link", link)
                    }
                    it.init(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent): Boolean {
        try {
            currentActivity?.let {
                // This keeps the same order as initDeepLinks, forwarding the link before
                // checkAppLink may null the intent's data.
                handleIntent(intent)
                if (com.tiktok.appevents.DeepLinkState.checkAppLink(
                        intent,
                        appLinkScheme,
                        appLinkHost, it
                    )
                ) {
                    //清除数据
                    intent.data = null
                }
                // Each new intent calls retry on every router service, where the first setup
                // called init.
                CDRouter.invokeRouterServiceList(RouterService::class.java)
                    .forEach {
                        it.retry(currentActivity!!)
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning false reports that the intent was not consumed, so other new-intent listeners
        // still receive it.
        return false
    }

    private fun handleIntent(intent: Intent) {
        try {
            intent?.data?.apply {
                // The match uses case-sensitive suffixes, so with linkHost "example.com", the
                // hosts "a.example.com" and "badexample.com" both match.
                if (host?.endsWith(linkHost, false) == true && scheme?.endsWith(linkScheme, false) == true) {
                    // MethodChannel calls must run on the platform main thread, so the send is
                    // posted to the UI thread.
                    currentActivity?.runOnUiThread {
                        channel?.invokeMethod("track_link", listOf("link", this.toString()))
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    companion object {
        @JvmField
        var linkScheme: String = ""
        @JvmField
        var linkHost: String = ""
        @JvmField
        var appLinkScheme: String = ""
        @JvmField
        var appLinkHost: String = ""
    }

}
