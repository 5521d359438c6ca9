/*
 * Connects a Flutter method channel named "cd_push" to PushManager and sends intent extras back
 * toward Flutter. onAttachedToEngine creates the channel and routes its calls to onMethodCall,
 * which rejects every call until the companion flag initialized is true. After that it either
 * installs the token callback or asks PushManager to register a token. Attaching to an activity
 * stores it, subscribes to new intents and immediately handles the launching intent. onNewIntent
 * copies the extras into a JSONObject and posts an IntentEventRunnable on the activity's UI
 * thread, and exceptions are printed and swallowed throughout.
 */
package push

import android.app.Activity
import android.content.Intent
import callback.AdCallback
import com.tormelin.component.push.base.PushManager
import app.dispatch.IntentEventRunnable
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import java.util.Objects
import org.json.JSONObject

open class PushPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware, PluginRegistry.NewIntentListener {
    @JvmField
    var channel : MethodChannel? = null
    @JvmField
    var activity: Activity? = null
    final override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        try {
            channel = MethodChannel(flutterPluginBinding.binaryMessenger, "cd_push")
            channel?.setMethodCallHandler(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        try {
            // Until the flag is set, every method name, known or not, is answered with an error
            // whose code is this string.
            if (!initialized) {
                result.error("请先初始化", null, null)
                return
            }
            when (call.method) {
                "setPushCallBack" -> {
                    // Both branches answer with success once the call has run, even if it threw.
                    try {
                        // 18 picks this plugin's token callback variant
                        PushManager.setTokenCallback(AdCallback(this, 18))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    result.success(null)
                }
                "tryRegisterToken" -> {
                    try {
                        PushManager.tryRegisterToken()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    result.success(null)
                }
                else -> {
                    result.notImplemented()
                }
            }

        } catch (e: Exception) {
            // A throw before result is answered leaves that call with no reply.
            e.printStackTrace()
        }

    }

    final override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
    }

    final override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        try {
            activity = binding.activity
            binding.addOnNewIntentListener(this)
            // Feeding the launching intent through onNewIntent lets extras that started the
            // activity reach Flutter, not only later intents; activity is assigned first because
            // onNewIntent needs it.
            onNewIntent(binding.activity.intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing is released here, so activity keeps pointing at the old instance until reattachment
     * replaces it.
     */
    final override fun onDetachedFromActivityForConfigChanges() {

    }

    final override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        try {
            // Removing the listener first keeps this plugin from being registered twice, which
            // would deliver each new intent twice.
            binding.removeOnNewIntentListener(this)
            activity = binding.activity
            binding.addOnNewIntentListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun onDetachedFromActivity() {

    }

    final override fun onNewIntent(newIntent: Intent): Boolean {
        try {
            newIntent.extras?.let {
                Objects.toString(it.keySet())
                try {
                    val bundle = newIntent.extras
                    bundle?.let {
                        val json = JSONObject()
                        for (key in it.keySet()) {
                            // Each extra becomes a JSON entry under the same key, so extras
                            // type="msg" and id=5 give {"type":"msg","id":5}.
                            json.put(key, it.get(key))
                        }
                        // 12 picks the variant that forwards the extras to the channel
                        activity?.runOnUiThread(IntentEventRunnable(12, this, json))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // False reports the intent as not consumed.
        return false
    }

    companion object {

        /**
         * Shared by all instances and never set in this class, so other code must make it true
         * before any channel call succeeds.
         */
        @JvmField
        var initialized = false

    }
}
