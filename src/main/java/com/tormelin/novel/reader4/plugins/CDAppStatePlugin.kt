/*
 * Bridges a Flutter engine to native Android services over the "cd_app_state_util" method channel.
 * Attaching wires ad-activity pause and resume into TaichiManager, links the per-process
 * started-screen count to this plugin, and sends the activated Firebase Remote Config to Dart,
 * again on each realtime update. Dart calls are dispatched by method name to identifier lookups,
 * push and HTTP settings, Crashlytics and Analytics reporting. Most handlers swallow their own
 * errors and reply null right away, so Dart only learns about remote config outcomes through the
 * later "onRemoteConfigUpdate" or "onRemoteConfigUpdateFailed" calls. Detaching undoes the channel
 * handler, the screen-count link and both config listener registrations.
 */
package com.tormelin.novel.reader4.plugins

import AppIdentity.DebugLogHolder
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import app.velmetro.AdEventHandler
import com.tormelin.component.httpbiz.CDHttpRequest
import com.tormelin.novel.reader4.MyApplication
import com.tormelin.novel.reader4.push.PushManager
import com.tormelin.novel.reader4.push.PushPrefs
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import io.flutter.embedding.engine.plugins.FlutterPlugin
import java.util.WeakHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.bidmachine.rendering.internal.controller.AdPhaseListener
import com.tormelin.novel.reader4.ActivityCountCallbacks
import com.tormelin.novel.reader4.AppLifecycleOwner
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class CDAppStatePlugin : FlutterPlugin, MethodCallHandler {
    companion object {
        /** The count of started screens, one per Application (so one per process). */
        private val screenCounts = WeakHashMap<Application, ActivityCountCallbacks>()
    }

    /**
     * Null until onAttachedToEngine runs; only this class can set it, and every native-to-Dart
     * invokeMethod goes through it.
     */
    var channel: MethodChannel? = null
        private set
    private var appContext: Context? = null
    /**
     * Realtime listener added by fetchRemoteConfig; it is replaced on each such call, so at most
     * one is live at a time.
     */
    private var configListenerRegistration: ConfigUpdateListenerRegistration? = null
    /**
     * Realtime listener added on attach, kept apart from the one above so that both can be removed
     * on detach.
     */
    private var attachConfigListenerRegistration: ConfigUpdateListenerRegistration? = null
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        appContext = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "cd_app_state_util")
        channel?.setMethodCallHandler(this)
        val handler = AdEventHandler()

        val application = flutterPluginBinding.applicationContext as Application
        // Activity pause and resume seen by the ad handler are passed on to TaichiManager.
        handler.lifecycleListener = object : AdPhaseListener {
            override fun onActivityPaused() {
                TaichiManager.onAdPause()
            }

            override fun onActivityResumed() {
                TaichiManager.onAdResume()
            }
        }

        // Registered on the Application rather than an activity, so the handler sees every
        // activity in the process.
        application.registerActivityLifecycleCallbacks(handler.lifecycleCallbacks)
        // onResume / onBack go to Dart as the app comes to the foreground and leaves it: one count
        // of the started screens per process, told to the engine attached last.
        screenCounts.getOrPut(application) {
            // getOrPut registers the callbacks only the first time an Application is seen; later
            // attaches reuse them and only swap the plugin they report to.
            ActivityCountCallbacks(AppLifecycleOwner.Host(null)).also { application.registerActivityLifecycleCallbacks(it) }
        }.host.plugin = PluginHolder(this)
        // The config activated on this device goes to Dart now, and again with each realtime update.
        val remoteConfig = Firebase.remoteConfig
        // activate applies values that were fetched earlier without fetching again; its listener
        // gets this plugin to reply through.
        remoteConfig.activate().addOnCompleteListener(ActivateCompleteListener(this, 0))
        // Realtime updates pushed by the backend reach the RemoteConfigUpdateListener, which holds
        // both the config instance and this plugin.
        attachConfigListenerRegistration = remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener(remoteConfig, this))
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel!!.setMethodCallHandler(null)
        // The count no longer tells this engine (unless another has attached since).
        screenCounts[appContext]?.host?.let { if ((it.plugin as PluginHolder?)?.plugin === this) it.plugin = null }
        // With no context left, the two ad revenue handlers skip logging but still reply null.
        appContext = null
        attachConfigListenerRegistration?.remove()
        attachConfigListenerRegistration = null
        configListenerRegistration?.remove()
        configListenerRegistration = null
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "getFBAnonId" -> {
                // A cached id is returned at once; otherwise the lookup runs on a GlobalScope
                // coroutine, and the pending result is passed along so it can be completed there.
                if (DebugLogHolder.fbAnonId.isBlank()) {
                    GlobalScope.launch {
                        fetchFbAnonId(result)
                    }
                } else {
                    result.success(DebugLogHolder.fbAnonId)
                }
            }

            "setAFUid" -> {
                // A non-String argument throws inside runCatching and is swallowed, leaving afuid
                // unchanged; null is sent back in either case.
                runCatching {
                    DebugLogHolder.afuid = call.arguments as String
                }
                result.success(null)
            }

            "getFirebaseAppInstanceId" -> {
                // Unlike fbAnonId this holder field is nullable, so null and blank both trigger a
                // fetch.
                if (DebugLogHolder.firebaseInstanceId.isNullOrBlank()) {
                    GlobalScope.launch {
                        fetchFirebaseAppInstanceId(result)
                    }
                } else {
                    // Any exception thrown while replying is swallowed.
                    runCatching {
                        result.success(DebugLogHolder.firebaseInstanceId)
                    }
                }
            }

            "createDebugPush" -> {
                // A null argument turns into the text "null" through toString, not a Kotlin null.
                PushManager.createDebugPush(call.arguments.toString())
                result.success(null)
            }

            "getFirebaseRemoteConfig" -> {
                runCatching {
                    // Only starts an async fetch; the reply below goes out before that fetch ends.
                    fetchRemoteConfig()
                }
                result.success(null)
            }

            "setFirebaseCrashlyticsUserId" -> {
                runCatching {
                    // As with debug push, a null argument becomes the user id "null".
                    FirebaseCrashlytics.getInstance().setUserId(call.arguments.toString())
                }
                result.success(null)
            }

            "notifyLocalActivityPush" -> {
                runCatching {
                    // A non-String argument throws and is swallowed, so no push is posted.
                    PushManager.notifyLocalActivityPush(call.arguments as String)
                }
                result.success(null)
            }

            "setFSIConfig" -> {

                // Each key is optional and stored on its own; a missing or wrongly typed key
                // leaves the earlier stored value as it was.
                val dailyLimit = call.argument<Int>("fsiDailyLimit")
                val intervalDays = call.argument<Double>("fsiIntervalDays")

                if (dailyLimit != null) {
                    PushPrefs.init()
                    PushPrefs.prefPut("daily_limit", dailyLimit)
                }

                if (intervalDays != null) {
                    // The Double is narrowed to Float before being stored, e.g. 1.5 is stored as
                    // 1.5f under "interval_days".
                    val minutes = intervalDays.toFloat()
                    PushPrefs.init()
                    PushPrefs.prefPut("interval_days", minutes)
                }
                result.success(null)
            }

            "setIsFirstInstallRun" -> {
                // 检测该应用是否 为首次执行launcher
                runCatching {
                    // A non-Boolean argument throws and is swallowed, leaving newInstallFlag
                    // unchanged.
                    val isFirstInstallRun = call.arguments as Boolean
                    DebugLogHolder.newInstallFlag = isFirstInstallRun
                }
                result.success(null)
            }

            "setFallbackHosts" -> {
                runCatching {
                    // 设置Flutter侧注入的域名/IP兜底
                    val hostMap = call.arguments as? HashMap<String, ArrayList<String>> ?: return@runCatching
                    CDHttpRequest.setRetryHostMap(hostMap)
                }
                result.success(null)
            }

            "canUseFullScreenIntent" -> {
                // The permission check exists only from API 34 (Android 14); older versions report
                // true.
                val can = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val mgr = MyApplication.instance!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    mgr.canUseFullScreenIntent()
                } else true
                result.success(can)
            }

            "reportAdRevenueToFirebaseWithTaichi" -> {
                // Sends an Analytics event named "Ad_Impression_Revenue" with the ad fields passed
                // from Dart.
                appContext?.let { ctx ->
                    try {
                        val bundle = Bundle().apply {
                            putString("ad_platform", call.argument<String>("ad_platform"))
                            putString("ad_source", call.argument<String>("ad_source"))
                            putString("ad_format", call.argument<String>("ad_format"))
                            putString("ad_unit_name", call.argument<String>("ad_unit_name"))
                            putString("currency", call.argument<String>("currency"))
                            // A missing value is logged as 0.0.
                            putDouble("value", call.argument<Double>("value") ?: 0.0)

                            val precisionType = call.argument<String>("precisionType")

                            // precisionType is added only when non-blank, so the event never
                            // carries an empty one.
                            if (!precisionType.isNullOrBlank()) {
                                putString("precisionType", precisionType)
                            }
                        }
                        // Exceptions while building or logging the event are swallowed and null
                        // is still returned.
                        FirebaseAnalytics.getInstance(ctx)
                            .logEvent("Ad_Impression_Revenue", bundle)
                    } catch (e: Exception) {
                    }
                }
                result.success(null)
            }

            "reportAdRevenueToFirebaseWithTaichi001" -> {
                // Same fields as the event above but named "Total_Ads_Revenue_001" and never
                // carrying precisionType.
                appContext?.let { ctx ->
                    try {
                        val bundle = Bundle().apply {
                            putString("ad_platform", call.argument<String>("ad_platform"))
                            putString("ad_source", call.argument<String>("ad_source"))
                            putString("ad_format", call.argument<String>("ad_format"))
                            putString("ad_unit_name", call.argument<String>("ad_unit_name"))
                            putString("currency", call.argument<String>("currency"))
                            putDouble("value", call.argument<Double>("value") ?: 0.0)
                        }
                        FirebaseAnalytics.getInstance(ctx)
                            .logEvent("Total_Ads_Revenue_001", bundle)
                    } catch (e: Exception) {
                    }
                }
                result.success(null)
            }

            else -> {
                // Any method name not matched above is answered as not implemented.
                result.notImplemented()
            }
        }
    }

    /**
     * Fetches and activates remote config, then sends all active values to Dart, and sets up a
     * realtime listener that does the same after each pushed update.
     */
    private fun fetchRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A two-second minimum interval means repeated calls nearly always reach the backend
            // instead of reusing cached values.
            minimumFetchIntervalInSeconds = 2
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener({
                if (it.isSuccessful) {
                    val firebaseRemoteConfig =
                        FirebaseRemoteConfig.getInstance()
                    val data = firebaseRemoteConfig.all
                    // Each key maps to a one-entry map holding that same key, e.g. key "a" with
                    // value "1" becomes {"a": {"a": "1"}}.
                    val map = HashMap<String, Map<String, Any>>()
                    data.forEach {
                        val keyValue = hashMapOf<String, Any>()
                        keyValue[it.key] = it.value.asString()
                        map[it.key] = keyValue
                    }
                    channel?.invokeMethod(
                        "onRemoteConfigUpdate", map
                    )
                } else {
                    // fetch failed, using default value
                    channel?.invokeMethod(
                        "onRemoteConfigUpdateFailed", null
                    )
                }
            })


        // 删除旧的监听器（如果存在）
        configListenerRegistration?.remove()

        // 监听远程配置更新，自动获取配置
        configListenerRegistration = remoteConfig.addOnConfigUpdateListener(object :
            ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // The pushed update is activated first, so the values read next include it.
                remoteConfig.activate().addOnCompleteListener { activateTask ->
                    if (activateTask.isSuccessful) {
                        // 激活成功后，从 remote config 缓存（内存）读取值
                        val all = remoteConfig.all
                        // Built the same way as in the fetch handler, so Dart gets one shape from
                        // both paths.
                        val map = HashMap<String, Map<String, Any>>()
                        all.forEach {
                            val keyValue = hashMapOf<String, Any>()
                            keyValue[it.key] = it.value.asString()
                            map[it.key] = keyValue
                        }
                        channel?.invokeMethod(
                            "onRemoteConfigUpdate", map
                        )
                    } else {
                        // Failed activation is reported to Dart with no payload.
                        channel?.invokeMethod(
                            "onRemoteConfigUpdateFailed", null
                        )
                    }
                }
            }

            // Listener errors are sent to Dart as a failure with no details; the exception itself
            // is dropped.
            override fun onError(error: FirebaseRemoteConfigException) {
                channel?.invokeMethod(
                    "onRemoteConfigUpdateFailed", null
                )
            }

        })
    }

}
