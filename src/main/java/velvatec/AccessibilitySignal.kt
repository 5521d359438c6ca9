/*
 * Bridges a Flutter method channel named "cd_report" to native analytics. onMethodCall routes each
 * Dart call by name, reads its arguments and passes them to sensorsService, Firebase Analytics or
 * the Facebook AppEventsLogger, then answers the Dart side. Those three clients are fields that
 * only initSdk fills, and initSdk needs the Activity captured in onAttachedToActivity. Until
 * "init" succeeds, most reports go through null-safe calls that quietly do nothing. Errors are
 * mostly caught and printed in place, so callers usually get a null reply whether or not the
 * report went out.
 */
package velvatec

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tormelin.component.core.CDComponent
import com.tormelin.component.router.CDRouter
import com.tormelin.component.router.biz.ISensorsDataModuleService
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import java.math.BigDecimal
import java.util.Currency
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/**
 * 通道 cd_report 的原生上报桥接：
 * - init: 初始化 + 上报安装/启动
 * - register: 确保公共属性
 * - reportEvent: 上报 eventName
 * - reportUpgrade: oldVersionName, oldVersionCode, newVersionName, newVersionCode
 * - reportCDExposureWithTrackPosition: trackPosition + message
 * - reportCDExposureWithPosition: position + message
 * - reportClick: 点击事件名
 * - reportClickWithPosition: 位置号
 * - changeAccount: 变更用户 id
 */
class AccessibilitySignal: FlutterPlugin, MethodCallHandler, ActivityAware {

    /**
     * Set only by initSdk through CDRouter. Every sensors report uses a null-safe call, so reports
     * made before a successful init are dropped.
     */
    private var sensorsService: ISensorsDataModuleService? = null
    /**
     * Obtained in initSdk. If getInstance throws there, this stays null and reportToFirebase,
     * reportAdImpression and reportPurchase log nothing to Firebase.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Facebook logger created in initSdk from CDComponent.context and shared by the ad-impression
     * and purchase reports.
     */
    private var adResponse: AppEventsLogger ?= null

    /**
     * Filled on attach and reattach. The detach callbacks leave it unchanged, so it holds the last
     * Activity seen.
     */
    private var activity : Activity? =null
    private var channel: MethodChannel ? = null
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        try {
            // The Dart side must use the same channel name "cd_report", or its calls never reach
            // this handler.
            channel = MethodChannel(flutterPluginBinding.binaryMessenger,"cd_report")
            channel?.setMethodCallHandler(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every branch swallows its own exceptions, so a bad argument type only prints a stack trace.
     * Every method answers the result; the reports answer null once they have been handed on.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        try {
            val methodId = call.method
            // The raw argument is used by the methods that send a bare value instead of a map. A
            // value of the wrong type raises a ClassCastException at the cast.
            val args = call.arguments
            // Unknown names get notImplemented, which makes the Dart future fail instead of
            // resolving with null.
            when (methodId) {
                "init" -> initSdk(result)
                "reportEvent" -> {
                    try {
                        val eventName = call.argument<String>("eventName")
                        val data = call.argument<MutableMap<String,Any>>("data")
                        // eventName and data may be null and are passed on unchanged; this method
                        // does not check them.
                        sensorsService?.reportEvent(eventName, data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    result.success(null)
                }
                "register" -> {
                    try {
                        sensorsService?.ensureProperties()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    result.success(null)
                }
                "reportUpgrade" -> { reportUpgrade(call); result.success(null) }
                "reportCDExposureWithTrackPosition" -> {
                    try {
                        // A missing or empty trackPosition skips the report, but the call is still
                        // answered with null.
                        val trackPosition = call.argument<String>("trackPosition") ?: ""
                        val message = call.argument<ArrayList<Any>>("message") ?: ArrayList()
                        if (trackPosition.isNotEmpty()) {
                            sensorsService?.reportCDExposure(trackPosition, message)
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                    result.success(null)
                }
                "reportCDExposureWithPosition" -> {
                    try {
                        // Read as Number because Dart may send either an Int or a Long, then
                        // widened. Zero also stands for a missing value: 7 is reported as 7L,
                        // while an absent position becomes 0L and is skipped.
                        val position = (call.argument<Number>("position")?.toLong() ?: 0L)
                        val message = call.argument<ArrayList<Any>>("message") ?: ArrayList()
                        if (position != 0L) {
                            sensorsService?.reportCDExposure(position, message)
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                    result.success(null)
                }
                "reportClick" -> {
                    try {
                        // Here the argument is a bare string, not a map. "banner_home" is
                        // reported, while null or "" is skipped.
                        val trackName = (args as String?) ?: ""
                        if (trackName.isNotEmpty()) {
                            sensorsService?.reportCDClick(trackName)
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                    result.success(null)
                }
                "reportClickWithPosition" -> {
                    try {
                        // Unlike reportCDExposureWithPosition there is no zero check, so a null
                        // argument is reported as position 0L.
                        val position = (args as Number?)?.toLong() ?: 0L
                        sensorsService?.reportCDClickPosition(position)
                    } catch (e: Exception) { e.printStackTrace() }
                    result.success(null)
                }
                "changeAccount" -> {
                    try {
                        // A null account id is reported as an empty string.
                        sensorsService?.reportLogin((args as String?) ?: "")
                    } catch (e: Exception) { e.printStackTrace() }
                    result.success(null)
                }
                "reportToFirebase" -> { reportToFirebase(call); result.success(null) }//正常事件
                "reportCDTiming" -> { reportCDTiming(call); result.success(null) }
                "reportAdRevenueToFacebook" -> {//广告事件
                    // Both helpers read the same snake_case keys, so one Dart map feeds both
                    // Firebase and Facebook.
                    reportAdImpressionRevenue(call)
                    reportAdRevenueToFacebook(call)
                    result.success(null)
                }
                "reportToFirebaseIAA" -> reportAdImpression(call,result)
                "rechargeSuccess" -> {
                    // The amount arrives as a string. Null becomes "0", and reportPurchase parses
                    // it.
                    val money = (args as String?) ?: "0"
                    reportPurchase(money)
                    result.success(null)
                }
                else -> result.notImplemented()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun reportUpgrade(call: MethodCall) {
        try {
            val oldVersionName = call.argument<String>("oldVersionName") ?: ""
            val oldVersionCode = call.argument<String>("oldVersionCode") ?: ""
            val newVersionName = call.argument<String>("newVersionName") ?: ""
            val newVersionCode = call.argument<String>("newVersionCode") ?: ""
            sensorsService?.reportUpgrade(oldVersionName, oldVersionCode, newVersionName, newVersionCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The order of steps matters: check the Activity, fetch the service, set up Firebase and
     * Facebook, then start the sensors reports.
     */
    private fun initSdk(result: Result){
        try {
            if (activity == null){
                // result.error returns Unit, so this line replies and leaves the method in one
                // statement. The message itself is the error code.
                return  result.error("安卓Activity为空","","")
            }
            sensorsService = CDRouter.getSensorsDataService()
            if (sensorsService == null){
                return  result.error("神策初始化失败","","")
            }

            try {
                // A failure here is tolerated, and init continues without Firebase.
                firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            FacebookSdk.setAutoLogAppEventsEnabled(true)

            // If CDComponent.context is not an Application, this cast throws and the outer catch
            // replies with an error.
            val context: Application = CDComponent.context as Application
            AppEventsLogger.activateApp(context)

            adResponse = AppEventsLogger.newLogger(CDComponent.context)


            //region  启用神策业务

            sensorsService?.let {
                // initSensorsData takes the Activity, which is why init fails early when none is
                // attached.
                it.initSensorsData(activity!!)
                it.reportInstallation()//上报安装
                it.reportLaunch()//上报启动
                // The reply is true only after the install and launch reports have been handed on.
                result.success(true)
            }

            //endregion
        }catch (e:Exception){
            e.printStackTrace()
            // The exception message is sent as the error details.
            result.error("初始化失败", e.message, "")
        }
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivityForConfigChanges() {

    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // After a configuration change such as rotation, the new Activity instance replaces the
        // old one.
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {

    }
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is removed. The reporting clients stay in their fields.
        channel?.setMethodCallHandler(null)
    }

    /**
     * Reads camelCase keys, unlike the snake_case keys used by the reportAdRevenueToFacebook pair.
     */
    private fun reportAdImpression(call: MethodCall, result: Result) {
        try {
            val bundle = Bundle()

            val adPlatform = call.argument<String>("adPlatform") ?: ""
            val adUnitId = call.argument<String>("adUnitId") ?: ""
            val formatLabel = call.argument<String>("formatLabel") ?: ""
            val adSource = call.argument<String>("adSource") ?: ""
            // A missing revenue is logged as 0.0, and missing strings as "".
            val value = call.argument<Double>("revenue") ?: 0.0
            val currency = call.argument<String>("currency") ?: ""

            // 广告平台
            bundle.putString(FirebaseAnalytics.Param.AD_PLATFORM, adPlatform)
            // 广告位
            bundle.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, adUnitId)
            // 广告格式
            bundle.putString(FirebaseAnalytics.Param.AD_FORMAT, formatLabel)
            // 广告来源
            bundle.putString(FirebaseAnalytics.Param.AD_SOURCE, adSource)
            // 广告预估收益
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
            // 币种
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)

            // Logged under the literal name "ad_impression". Nothing is sent while
            // firebaseAnalytics is null.
            firebaseAnalytics?.logEvent("ad_impression", bundle)
        } catch (t: Throwable) {
            // The reply is the same on failure, so the Dart side cannot tell whether the event was
            // logged.
            return result.success(null)
        }
        return result.success(null)
    }


    /**
     * 上报 Firebase 广告收益事件
     */
    private fun reportAdImpressionRevenue(call: MethodCall) {
        try {
            // Needs an attached Activity but not init, because it fetches its own Firebase
            // instance below.
            activity?.let { activity ->
                Bundle().apply {
                    // 广告平台
                    putString(FirebaseAnalytics.Param.AD_PLATFORM, call.argument<String>("ad_platform"))
                    //广告数据源
                    putString(FirebaseAnalytics.Param.AD_SOURCE, call.argument<String>("ad_source"))
                    // 广告代码位类型
                    putString(FirebaseAnalytics.Param.AD_FORMAT, call.argument<String>("ad_format"))
                    // 广告位
                    putString(FirebaseAnalytics.Param.AD_UNIT_NAME, call.argument<String>("ad_unit_name"))
                    // 币种
                    putString(FirebaseAnalytics.Param.CURRENCY, call.argument<String>("currency"))
                    // 广告收益金额
                    putDouble(FirebaseAnalytics.Param.VALUE, call.argument<Double>("value") ?: 0.0)
                    // 预估精度
                    call.argument<String>("precisionType")?.let { precisionType ->
                        if (precisionType.isNotBlank()) {
                            // A custom key, added only when a non-blank precision is sent.
                            putString("precisionType", precisionType)
                        }
                    }

                    // Uses its own event name, separate from the "ad_impression" event logged by
                    // reportAdImpression.
                    FirebaseAnalytics.getInstance(activity).logEvent("Ad_Impression_Revenue", this)
                }
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * 只是为了上报Facebook 广告事件
     */
    private fun reportAdRevenueToFacebook(call: MethodCall) {
        try {
            activity?.let {
                Bundle().apply {
                    // The amount goes to logEvent as a separate valueToSum, not into the bundle.
                    val value = call.argument<Double>("value") ?: 0.0
                    // 广告平台
                    putString(FirebaseAnalytics.Param.AD_PLATFORM, call.argument<String>("ad_platform"))
                    //广告数据源
                    putString(FirebaseAnalytics.Param.AD_SOURCE, call.argument<String>("ad_source"))
                    // 广告代码位类型
                    putString(FirebaseAnalytics.Param.AD_FORMAT, call.argument<String>("ad_format"))
                    // 广告位
                    putString(FirebaseAnalytics.Param.AD_UNIT_NAME, call.argument<String>("ad_unit_name"))
                    // 币种
                    putString("fb_currency", call.argument<String>("currency"))
                    // If adResponse is null, the bundle is built but never sent.
                    adResponse?.logEvent("AdImpression", value, this)
                }
            }
        } catch (ignore: Exception) {
        }
    }

    private fun reportCDTiming(call: MethodCall) {
        try {
            // Both values are widened from Number; a missing value becomes 0L.
            val position = call.argument<Number>("position")?.toLong() ?: 0L
            val durationInMillis = call.argument<Number>("durationInMillis")?.toLong() ?: 0L
            val type = call.argument<Int>("type") ?: 0
            // As with exposures, position 0 means "missing" and nothing is reported.
            if (position != 0L) {
                // No extra properties are sent, so an empty map is passed.
                sensorsService?.reportCDTiming(position, type, durationInMillis, HashMap<String, Any>())
            }
        } catch (e: java.lang.Exception) { e.printStackTrace() }
    }


    /**
     * 充值成功之后 上报充值金额
     */
    private fun reportPurchase(money: String) {
        try {
            firebaseAnalytics?.let {
                // A failed parse reports zero: "9.99" gives 9.99, while "abc" gives 0.0 and a
                // printed stack trace.
                val pay = try {
                    // 充值金额
                    money.toDouble()
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                    0.0
                }
                Bundle().apply {
                    // 充值金额
                    this.putDouble(FirebaseAnalytics.Param.VALUE, pay)
                    // 币种
                    this.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                    // 上报谷歌
                    it.logEvent(FirebaseAnalytics.Event.PURCHASE,this)
                }
            }

            // Has its own try, so a Facebook failure does not undo the Firebase purchase logged
            // above.
            try {
                // Facebook上报
                adResponse?.apply {
                    var value = try {
                        money.toDouble()
                    } catch (ignore: Exception) {
                        ignore.printStackTrace()
                        0.0
                    }

                    // BigDecimal.valueOf uses the double's string form, so 9.99 stays 9.99 and
                    // does not become a long binary fraction.
                    logPurchase(BigDecimal.valueOf(value), Currency.getInstance("USD"))
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将 eventName 与 data 上报到 Firebase
     */
    private fun reportToFirebase(call: MethodCall) {
        try {
            val eventName = call.argument<String>("eventName")
            if (eventName != null) {
                val data = call.argument<MutableMap<String,Any>>("data")
                val bundle = Bundle()
                data?.forEach {
                    try {
                        // Every value is turned into a string, so 3 is logged as "3", and numbers
                        // lose their numeric type in Firebase.
                        val value = it.value.toString()
                        bundle.putString(it.key,value)
                    }catch (e:Exception){
                    }
                }
                // Missing or empty data logs the event with null parameters instead of an empty
                // bundle.
                if (bundle.isEmpty) {
                    firebaseAnalytics?.logEvent(eventName, null)
                } else {
                    firebaseAnalytics?.logEvent(eventName, bundle)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
