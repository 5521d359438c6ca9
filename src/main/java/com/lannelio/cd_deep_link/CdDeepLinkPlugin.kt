/*
 * Bridges a native deep-link registry to Flutter over the "cd_deep_link" method channel. Dart
 * calls "init" once an activity is attached. The plugin then reports any link in the current
 * activity intent and registers a listener. That listener pushes install-referrer and deep-link
 * events back to Dart through the same channel. Later intents arrive through onNewIntent and get
 * the same report-and-clear treatment. Every step catches and prints its exceptions rather than
 * propagating them.
 */
package com.lannelio.cd_deep_link

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.deeplink.DeepLinkPlugin
import com.tormelin.component.deeplink.base.CDDeepLinkListener
import com.tormelin.component.deeplink.base.CDInstallChannel
import com.tormelin.component.deeplink.base.DeepLinkRegistry
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.PluginRegistry

class CdDeepLinkPlugin : FlutterPlugin, MethodCallHandler, ActivityAware, PluginRegistry.NewIntentListener {
    /**
     * Set when the engine attaches; the listener callbacks send through it, so while it is null
     * their events are silently dropped.
     */
    private var channel: MethodChannel? = null
    /**
     * Assigned in onAttachedToActivity; initPlugin and onNewIntent do nothing while it is null.
     */
    private var activity: Activity? = null
    private val tag = "CdDeepLinkPlugin"

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        try {
            channel = MethodChannel(flutterPluginBinding.binaryMessenger, "cd_deep_link")
            channel?.setMethodCallHandler(this)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only "init" is recognised. Because initPlugin swallows its own exceptions, "init" always
     * answers success, even when no activity is attached yet.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        try {
            when (call.method) {
                "init" -> {
                    initPlugin(call)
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

    /**
     * The registry's listener is registered only when an activity exists, so an early "init"
     * registers nothing and is not retried here.
     */
    fun initPlugin(call: MethodCall) {
        try {
            activity?.let {
                val isDeepLink = DeepLinkRegistry.checkAndReportDeepLink(
                    it.intent,
                    DeepLinkPlugin.appLinkScheme,
                    DeepLinkPlugin.appLinkHost,
                    it
                )
                // Clearing the intent's data after a successful report means a later check of the
                // same intent, for example from onNewIntent, no longer sees the link.
                if (isDeepLink) {
                    activity?.intent?.data = null
                }

                DeepLinkRegistry.getChannelAndOpenDeepLink(
                    it,
                    object : CDDeepLinkListener {
                        // Forwarded on whichever thread the registry calls back on, unlike
                        // handleDeepLink below.
                        override fun decryptInstallReferrer(referrerStr: String, channel: CDInstallChannel) {
                            this@CdDeepLinkPlugin.channel?.invokeMethod("decryptInstallReferrer",mapOf(
                                "referrerStr" to referrerStr,
                                "channel" to channel.value,
                            ))
                        }

                        override fun handleDeepLink(
                            referrerStr: String?,
                            channel: CDInstallChannel,
                            duration: Long
                        ) {
                            try {
                                // Flutter method channels must be invoked on the main thread,
                                // hence the hop; if the activity is gone by then, the event is
                                // lost.
                                activity?.runOnUiThread {
                                    this@CdDeepLinkPlugin.channel?.invokeMethod("handleDeepLink",mapOf(
                                        "referrerStr" to referrerStr,
                                        "channel" to channel.value,
                                        "duration" to duration,
                                    ))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
    }

    /**
     * Running onNewIntent on the launch intent treats a link that started the activity the same
     * way as one delivered later.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        try {
            activity = binding.activity
            binding.addOnNewIntentListener(this)
            onNewIntent(binding.activity.intent)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onDetachedFromActivity() {
    }

    /**
     * Removing the listener first prevents a second registration when onAttachedToActivity adds it
     * again.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        try {
            binding.removeOnNewIntentListener(this)
            onAttachedToActivity(binding)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onDetachedFromActivityForConfigChanges() {
    }

    override fun onNewIntent(intent: Intent): Boolean {
        try {
            activity?.let {
                val isDeepLink = DeepLinkRegistry.checkAndReportDeepLink(
                    it.intent,
                    DeepLinkPlugin.appLinkScheme,
                    DeepLinkPlugin.appLinkHost,
                    it
                )
                if (isDeepLink) {
                    activity?.intent?.data = null
                }

                // The report check above reads the activity's intent, which MainActivity has made
                // the newly delivered one; the SDK gets it too.
                DeepLinkRegistry.handleNewIntent(intent, it)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        // Returning false leaves the intent unconsumed, so other new-intent listeners still
        // receive it.
        return false
    }

    companion object {
        /**
         * Runs the four setters in order, then reports the install referrer using the public key
         * and start time. Failures are printed, not thrown, so callers get no signal.
         */
        fun setupAdminUserPublicKey(context: Context, pubKeyPem :String, startTime : String, endTime: String, privateKeyPem : String) {
            try {
                setupPublicKey(pubKeyPem)
                setupStartTime(startTime)
                setupEndTime(endTime)
                setupUserPrivateKey(privateKeyPem)
                DeepLinkRegistry.reportInstallReferrer(context,pubKeyPem,startTime)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun setupPublicKey(pubKeyPem: String) {
        }

        @JvmStatic
        fun setupStartTime(startTime: String) {
        }

        @JvmStatic
        fun setupEndTime(endTime: String) {
        }

        @JvmStatic
        fun setupUserPrivateKey(privateKeyPem: String) {
        }
    }
}
