/*
 * Bridges a Flutter method channel named "cd_report" to native analytics. onAttachedToEngine
 * installs this object as the channel's handler, and onMethodCall sends each method name to a
 * private helper that reads the MethodCall arguments and forwards them to an AnalyticsSaService,
 * Firebase Analytics or the Facebook AppEventsLogger. "init" needs the activity captured by
 * onAttachedToActivity and must run first, because it fills the service and logger fields; until
 * then the other helpers' null-safe calls do nothing. Helpers catch and print their own
 * exceptions, so routed methods other than init reply with a null success.
 */
package com.lannelio.cd_report.cd_report

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.tormelin.component.core.CDComponent
import com.tormelin.component.core.CDRouter
import com.tormelin.component.core.service.AnalyticsSaService
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import java.math.BigDecimal
import java.util.Currency

/** VelvaTecPlugin */
class VelvaTecPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
    /**
     * Set only inside init; while it is null, the Facebook half of rechargeSuccess is skipped.
     */
    private var appEventsLogger: AppEventsLogger? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var activity: Activity? = null
    /**
     * Null until init obtains it from CDRouter; every report helper calls it null-safely, so calls
     * made before init are silently dropped.
     */
    private var analyticsSaService: AnalyticsSaService? = null
    private var channel: MethodChannel? = null
    private fun reportUpgrade(call: MethodCall) {
        try {
            // Missing arguments become empty strings, so the service gets four non-null strings
            // even for a partial call.
            val oldVersionName = (call.argument<String?>("oldVersionName")) ?: ""
            val oldVersionCode = (call.argument<String?>("oldVersionCode")) ?: ""
            val newVersionName = (call.argument<String?>("newVersionName")) ?: ""
            val newVersionCode = (call.argument<String?>("newVersionCode")) ?: ""
            analyticsSaService?.reportUpgrade(oldVersionName,oldVersionCode,newVersionName,newVersionCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportEvent(call: MethodCall) {
        try {
            val eventName = (call.argument<String>("eventName"))

            // The data map is optional and is forwarded as given, possibly null.
            val data = call.argument<MutableMap<String, Any>?>("data")
            analyticsSaService?.reportEvent(eventName, data)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportClickWithPosition(call: MethodCall) {
        try {
            // The whole argument is a single bare number rather than a map. Number.toLong()
            // accepts either Int or Long from Dart, and an absent value becomes 0.
            val position = call.arguments<Number>()?.toLong() ?: 0L
            analyticsSaService?.reportCDClickPosition(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportClick(call: MethodCall) {
        try {
            // An absent argument becomes "", which the emptiness check then drops, so nothing is
            // reported.
            val position = call.arguments<String>() ?: ""
            if (position.isNotEmpty())
                analyticsSaService?.reportCDClick(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportCDTiming(call: MethodCall) {
        try {
            val position = (call.argument<Number>("position")?.toLong() ?: 0L)
            val durationInMillis =call.argument<Number>("durationInMillis")?.toLong() ?: 0L
            val type = call.argument<Int>("type") ?: 0

            // Zero doubles as the "no position" marker, so a call with position 0 is skipped just
            // like one without a position.
            if (position != 0L)
                analyticsSaService?.reportCDTiming(position, type, durationInMillis, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportCDExposureWithTrackPosition(call: MethodCall) {
        try {
            val trackPosition = (call.argument<String>("trackPosition")) ?: ""
            // A missing message list becomes an empty list and is still reported, but an empty or
            // missing trackPosition suppresses the report.
            val message =call.argument<ArrayList<Any>?>("message") ?: arrayListOf()
            if (trackPosition.isNotEmpty())
                analyticsSaService?.reportCDExposure(
                    trackPosition,
                    message
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportCDExposureWithPosition(call: MethodCall) {
        try {
            // Same rule as reportCDTiming: position 0 or absent means no exposure is sent.
            val position =call.argument<Number>("position")?.toLong() ?: 0L
            val message = call.argument<ArrayList<Any>?>("message") ?: arrayListOf()
            if (position != 0L)
                analyticsSaService?.reportCDExposure(
                    position,
                    message
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun register() {
        try {
            analyticsSaService?.ensureProperties()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs one USD purchase to Firebase and to Facebook. A price that fails to parse, for example
     * "abc", is logged as 0.0 rather than skipped, while "12.5" is logged as 12.5.
     */
    private fun rechargeSuccess(orderPrice: String) {
        firebaseAnalytics?.let {
            val value = try {
                orderPrice.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
            try {
                val params = Bundle()
                params.putDouble(FirebaseAnalytics.Param.VALUE, value)
                params.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                it.logEvent(FirebaseAnalytics.Event.PURCHASE, params)
            } catch (e: Exception) {
                e.printStackTrace()
                // Because let is inline, this return leaves rechargeSuccess itself, so a Firebase
                // logging failure also skips the Facebook purchase.
                return
            }

        }

        try {
            appEventsLogger?.apply {
                // The price is parsed again here, so Facebook still gets the amount when
                // firebaseAnalytics is null.
                val amount = try {
                    orderPrice.toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0.0
                }
                logPurchase(
                    BigDecimal.valueOf(amount),
                    Currency.getInstance("USD")
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Replies with an error if the activity or the service is missing, or if any later step throws
     * (using that exception's message). Otherwise it replies true once the service has been
     * initialized and has reported installation and launch.
     */
    private fun init(result: Result) {
        try {

            // This let block runs only for a null activity: it replies and returns, so context is
            // non-null from here on.
            val context = activity ?: let {
                result.error("安卓Activity为空", "", "")
                return
            }

            analyticsSaService = CDRouter.getAnalyticsSaService()
            analyticsSaService ?: let {
                result.error("神策初始化失败", "", "")
                return
            }
            // A Firebase failure is tolerated: firebaseAnalytics stays null and only the Firebase
            // branch of rechargeSuccess is lost.
            try {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            FacebookSdk.setAutoLogAppEventsEnabled(true)
            FacebookSdk.setAdvertiserIDCollectionEnabled(true)
            // Facebook uses CDComponent.context cast to Application, not the activity. If that
            // cast fails, the outer catch turns it into an init error.
            AppEventsLogger.activateApp(CDComponent.context as Application)
            appEventsLogger = AppEventsLogger.newLogger(CDComponent.context)

            analyticsSaService?.apply {
                // initSa runs before the installation and launch reports, and success is sent only
                // after all three have returned.
                initSa(context)
                reportInstallation()
                reportLaunch()
                result.success(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result.error("初始化失败", e.message, "")
        }
    }

    private fun changeAccount(call: MethodCall) {
        try {
            analyticsSaService?.apply {
                // A null account argument is reported as an empty string.
                reportLogin(call.arguments<String>() ?: "")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivityForConfigChanges() {}

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // Reattachment after a configuration change replaces the stored activity with the new one.
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {}

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        try {
            // The channel name must match the one used on the Dart side, or no calls arrive.
            channel = MethodChannel(flutterPluginBinding.binaryMessenger, "cd_report")
            channel?.setMethodCallHandler(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        try {
            when (call.method) {
                "init" -> init(result)
                "register" -> { register(); result.success(null) }
                "changeAccount" -> { changeAccount(call); result.success(null) }
                "rechargeSuccess" -> { rechargeSuccess(call.arguments<String>() ?: "0"); result.success(null) }
                "reportCDTiming" -> { reportCDTiming(call); result.success(null) }
                "reportCDExposureWithTrackPosition" -> { reportCDExposureWithTrackPosition(call); result.success(null) }
                "reportCDExposureWithPosition" -> { reportCDExposureWithPosition(call); result.success(null) }
                "reportClick" -> { reportClick(call); result.success(null) }
                "reportClickWithPosition" -> { reportClickWithPosition(call); result.success(null) }
                "reportEvent" -> { reportEvent(call); result.success(null) }
                "reportUpgrade" -> { reportUpgrade(call); result.success(null) }
                else -> result.notImplemented()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the handler stops further Dart calls from reaching this instance after the
        // engine detaches.
        channel?.setMethodCallHandler(null)
    }
}
