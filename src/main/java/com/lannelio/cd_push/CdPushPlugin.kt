/*
 * Bridges a native push SDK (PushManager) to Flutter over the "cd_push" method channel. Flutter
 * calls are answered only after the companion's init has set the shared isInitialized flag. Once
 * it is set, they can read the launch intent's extras, install a message callback or ask for a
 * token. Push messages, tokens and the extras of new intents flow the other way through
 * invokeMethod. Each of those sends is posted through activity?.runOnUiThread, so they reach
 * Flutter only while an activity is attached.
 */
package com.lannelio.cd_push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tormelin.component.push.base.BaseMessageCallBack
import com.tormelin.component.push.base.PushManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry
import org.json.JSONObject

/** CdPushPlugin */
class CdPushPlugin: FlutterPlugin, MethodCallHandler ,ActivityAware, PluginRegistry.NewIntentListener {
    // The MethodChannel that will the communication between Flutter and native Android
    //
    // This local reference serves to register the plugin with the Flutter Engine and unregister it
    // when the Flutter Engine is detached from the Activity
    private var channel : MethodChannel? = null
    /**
     * Set on attach and on reattach. While it is null, outgoing callbacks and intent forwarding
     * are silently dropped, and getInitialMessage replies null.
     */
    private var activity: Activity? = null

    /**
     * Lives on the class rather than an instance, so one isInitialized flag is shared by every
     * plugin instance in the process.
     */
    companion object PushInitializer {
        public var isInitialized = false

        fun init(appId: String, channel: String) {
            try {
                // The flag is raised before PushManager.init runs, so it stays true even if init
                // throws and the exception is only printed.
                this.isInitialized = true
                PushManager.init(appId, channel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    val tag: String = "CdPushPlugin"

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        try {
            // The Dart side must open a channel with this same name for calls to reach
            // onMethodCall.
            channel = MethodChannel(flutterPluginBinding.binaryMessenger, "cd_push")
            channel?.setMethodCallHandler(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        try {
            // Until PushInitializer.init has run, every method call gets this error reply and none
            // of the branches below run.
            if (!isInitialized) {
                result.error("请先初始化", null, null)
                return
            }

            when {
                call.method == "getInitialMessage" -> {
                    getInitialMessage(result)
                }
                call.method == "setPushCallBack" -> {
                    setPushCallBack()
                    result.success(null)
                }
                call.method == "tryRegisterToken" -> {
                    registerToken()
                    result.success(null)
                }
                else -> {
                    // "setPushCallBack" and "tryRegisterToken" reply with null once their work
                    // has been started; unknown methods are reported as not implemented.
                    result.notImplemented()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerToken() {
        try {
            PushManager.tryRegisterToken()
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setPushCallBack() {
        try {
            // The anonymous callback captures this plugin instance, so it reads channel and
            // activity at the moment each event arrives rather than when it was registered.
            PushManager.setMessageCallBack(object : BaseMessageCallBack() {
                override fun handleReceivedPushMessage(msg: String?) {
                    this@CdPushPlugin.tag

                    // Posting to the UI thread is needed because Flutter method channels must be
                    // invoked on the platform's main thread, and SDK callbacks may come from
                    // elsewhere.
                    activity?.runOnUiThread {
                        channel?.invokeMethod("handleReceivedPushMessage", msg)
                    }
                }

                override fun realReportToken(msg: String, pushType: Int) {
                    this@CdPushPlugin.tag

                    // For example, token "abc" with pushType 2 is sent to Flutter as a map {token:
                    // "abc", pushType: 2}.
                    val map: MutableMap<String, Any> = HashMap()
                    map["token"] = msg
                    map["pushType"] = pushType

                    activity?.runOnUiThread {
                        channel?.invokeMethod("realReportToken", map)
                    }
                }
            })
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getInitialMessage(result: Result) {
        try {
            // Reads the intent currently held by the activity, which is the launch intent unless
            // setIntent changed it.
            val intent = activity?.intent

            if (intent != null && intent.extras != null) {
                try {
                    val bundle = intent.extras
                    if (bundle != null) {
                        // Each extra is copied under its own key, so extras id=7 and title="hi"
                        // come out as a JSON string holding both keys.
                        val jsonObj = JSONObject()
                        for (key in bundle.keySet()) {
                            jsonObj.put(key, bundle[key])
                        }
                        result.success(jsonObj.toString())
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A null exception message becomes an empty error code, so the reply is still
                    // sent.
                    result.error(e.message ?: "", null, null)
                    return
                }
            }
            // Reached when there is no activity, no intent or no extras, so Flutter receives null
            // instead of an empty object.
            result.success(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is cleared; the channel reference itself is kept.
        channel?.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {

        try {
            this.activity = binding.activity

            binding.addOnNewIntentListener(this)

            // Sends the launch intent's extras once as "immediatelyMessage", in addition to what
            // getInitialMessage can later return.
            onNewIntent(binding.activity.intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDetachedFromActivity() {

    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        try {
            // Removing the listener first keeps this plugin from being registered twice on the
            // same binding; the launch intent is not forwarded again.
            binding.removeOnNewIntentListener(this)
            activity = binding.activity
            binding.addOnNewIntentListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromActivityForConfigChanges() {

    }

    /**
     * Runs for each new intent delivered to the activity and once from onAttachedToActivity.
     * Returning false leaves the intent unconsumed for other listeners.
     */
    override fun onNewIntent(intent: Intent): Boolean {
        try {
            if (intent.extras != null){
                var bundle = intent.extras!!
                "onNewIntent: ${bundle.keySet()}"

                try {
                    val bundle = intent.extras
                    if (bundle != null) {
                        // Uses the same key-by-key conversion as getInitialMessage, but pushes the
                        // result to Flutter instead of replying to a call.
                        val jsonObj = JSONObject()
                        for (key in bundle.keySet()) {
                            jsonObj.put(key, bundle[key])
                        }

                        activity?.runOnUiThread {
                            channel?.invokeMethod("immediatelyMessage", jsonObj.toString())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


}
