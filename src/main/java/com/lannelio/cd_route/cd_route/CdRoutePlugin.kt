package com.lannelio.cd_route.cd_route

import android.app.Activity

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class CdRoutePlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    // The MethodChannel that will the communication between Flutter and native Android
    //
    // This local reference serves to register the plugin with the Flutter Engine and unregister it
    // when the Flutter Engine is detached from the Activity
    companion object {
        /**
         * Reassigned on each engine attach, so calls go through the channel of whichever engine
         * attached last; use before any attach throws UninitializedPropertyAccessException.
         */
        lateinit var channel: MethodChannel
        fun popFlutterPageUntil(pageName: String) {
            channel.invokeMethod("popFlutterPageUntilNext", pageName)
        }
    }

    private var activity: Activity? = null

    /** This engine's channel, which its detach clears (the shared one may be another engine's by then). */
    private var engineChannel: MethodChannel? = null
    override fun onAttachedToEngine(
        flutterPluginBinding: FlutterPlugin.FlutterPluginBinding
    ) {


        channel =
            MethodChannel(flutterPluginBinding.binaryMessenger, "cd_route")
        engineChannel = channel
        channel.setMethodCallHandler(this)

    }


    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "toRootAct" -> {
                // With no attached activity nothing is started.
                activity?.let { RouteManager.startFlutterActivity(it) }
            }
            "popNative" -> {
                // A missing nativePageId argument throws NullPointerException here.
                RouteManager.popNative(call.argument<String>("nativePageId")!!)
            }
            "pushNative" -> {
                // Needs an attached activity and both arguments, otherwise the non-null assertions
                // throw.
                RouteManager.pushNative(
                    activity!!,
                    call.argument<String>("engineName")!!,
                    call.argument<String>("nativePageId")!!
                )
            }

            else -> {
                result.notImplemented()
                return
            }
        }
        result.success(null)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        engineChannel?.setMethodCallHandler(null)
        activity = null
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    /**
     * The activity reference is kept during a configuration change and replaced when the new one
     * reattaches.
     */
    override fun onDetachedFromActivityForConfigChanges() = Unit

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    /**
     * The activity reference is not cleared here; it stays until another attach or engine detach.
     */
    override fun onDetachedFromActivity() = Unit

}
