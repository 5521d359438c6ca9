/*
 * Bridges the flutter_tradplusad method channel to the TradPlus ad SDK for rewarded, interstitial,
 * splash and native ads, and registers banner and native platform views. Dart calls reach
 * onMethodCall, which dispatches by method name to helpers that create, reload, query, show or
 * release ad objects kept in per-unit maps or the single splash field. Events flow back through
 * one lazily built listener per format, which serializes the SDK object with Gson and invokes a
 * same-named channel method. onAttachedToEngine sets context and channel first;
 * onAttachedToActivity then stores the activity and, once per instance, sets privacy flags and
 * initializes the SDK.
 */
package com.example.flutter_tradplusad

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.NonNull
import com.example.flutter_tradplusad.banner.BannerViewFactory
import com.example.flutter_tradplusad.native_.NativeAdCallback
import com.example.flutter_tradplusad.native_.NativeAdManager
import com.example.flutter_tradplusad.native_.NativeViewFactory
import com.google.gson.Gson
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.LoadAdEveryLayerListener
import com.tradplus.ads.open.TradPlusSdk
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.nativead.TPNative
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward
import com.tradplus.ads.open.splash.SplashAdListener
import com.tradplus.ads.open.splash.TPSplash
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** FlutterTradplusadPlugin */
class FlutterTradplusadPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
  /**
   * Shared by every plugin instance. SupervisorJob keeps one failed child coroutine from
   * cancelling the others, and Dispatchers.Main runs them on the Android main thread.
   */
  companion object {
    /**
     * Set as a side effect of building scope, so cancelling this job cancels every coroutine
     * launched in scope.
     */
    var job: CompletableJob? = null;
    val scope: CoroutineScope = CoroutineScope(SupervisorJob().also { job = it } + Dispatchers.Main);
  }

  private val TAG = "FlutterTradplusadPlugin";
  private val gson = Gson();
  /**
   * One TPReward per ad unit id, used by create, reload, show, query and release; an empty string
   * can become a key through reLoadReward, which does not check the id.
   */
  private val rewardAds = mutableMapOf<String, TPReward>();
  /**
   * One TPInterstitial per ad unit id; entries are added by createInterstitial and
   * reLoadInterstitial and never removed in this class.
   */
  private val interstitialAds = mutableMapOf<String, TPInterstitial>();
  /**
   * Single background timer used only for splash load retries; its tasks run off the main thread.
   */
  private val timer = Timer();
  /**
   * Holds the pending splash retry so a new failure can cancel it, keeping at most one retry
   * queued.
   */
  private var retryTask: TimerTask? = null;
  private var splash: TPSplash? = null;
  /**
   * Full-screen container the splash ad draws into; replaced on every showSplash and emptied when
   * the splash closes.
   */
  private var splashLayout: FrameLayout? = null;

  /**
   * Needed to construct and show ad objects; it is set only in onAttachedToActivity and the detach
   * callbacks leave it as is.
   */
  private var activity: Activity? = null;
  private var context: Context? = null;
  private var channel: MethodChannel? = null;
  /**
   * Guards consent setup and initSdk so they run once per plugin instance, even when
   * onReattachedToActivityForConfigChanges re-enters onAttachedToActivity.
   */
  private var sdkInitialized = false;

  /**
   * Built on first use and handed to NativeAdManager for every native ad unit.
   */
  private val nativeAdListener by lazy {
    object : NativeAdCallback {
      /**
       * Forwards the loaded ad's info to Dart as JSON, then returns false.
       */
      override fun matchesAd(tpNative: TPNative?, tpAdInfo: TPAdInfo?, tpBaseAd: TPBaseAd?): Boolean {
        try {
          channel?.invokeMethod("onNativeAdLoaded", gson.toJson(tpAdInfo));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
        return false;
      }

      /**
       * Native load failures are not forwarded to Dart.
       */
      override fun onLoadFailed(tpNative: TPNative?, message: String?) {

      }
    }
  }

  /**
   * One instance serves all rewarded units, so Dart gets no unit id beyond what the serialized
   * TPAdInfo carries. Each callback catches its own exceptions so a Gson or channel failure never
   * propagates into the SDK callback.
   */
  private val rewardAdListener by lazy {
    object : RewardAdListener {
      override fun onAdReward(tpAdInfo: TPAdInfo?) {
        try {
          // Gson turns a null info into the string "null", so Dart still receives the event.
          channel?.invokeMethod("onAdReward", gson.toJson(tpAdInfo));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }

      override fun onAdImpression(tpAdInfo: TPAdInfo?) {
        try {
          channel?.invokeMethod("onAdImpression", gson.toJson(tpAdInfo));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }

      override fun onAdFailed(tpAdError: TPAdError?) {
        try {
          channel?.invokeMethod("onAdFailed", gson.toJson(tpAdError));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }

      override fun onAdLoaded(tpAdInfo: TPAdInfo?) {
        try {
          channel?.invokeMethod("onAdLoaded", gson.toJson(tpAdInfo));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }

      override fun onAdClosed(tpAdInfo: TPAdInfo?) {
        try {
          channel?.invokeMethod("onAdClosed", gson.toJson(tpAdInfo));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }

      override fun onAdClicked(tpAdInfo: TPAdInfo?) {
        try {
          channel?.invokeMethod("onAdClicked", gson.toJson(tpAdInfo));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }

      /**
       * Video start and end are not forwarded to Dart.
       */
      override fun onAdVideoStart(tpAdInfo: TPAdInfo?) {
      }

      override fun onAdVideoEnd(tpAdInfo: TPAdInfo?) {
      }

      /**
       * Only the ad info is serialized here; the error argument is not sent.
       */
      override fun onAdVideoError(tpAdInfo: TPAdInfo?, error: TPAdError?) {
        try {
          channel?.invokeMethod("onAdVideoError", gson.toJson(tpAdInfo));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Uses the same channel method names as the rewarded listener, so the method name alone does not
   * tell Dart which format fired.
   */
  private val interstitialAdListener by lazy {
    object : InterstitialAdListener {
      override fun onAdLoaded(tpAdInfo: TPAdInfo?) {
        try {
          channel?.invokeMethod("onAdLoaded", gson.toJson(tpAdInfo));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }

      override fun onAdImpression(tpAdInfo: TPAdInfo?) {
        try {
          channel?.invokeMethod("onAdImpression", gson.toJson(tpAdInfo));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }

      override fun onAdFailed(tpAdError: TPAdError?) {
        try {
          channel?.invokeMethod("onAdFailed", gson.toJson(tpAdError));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }

      override fun onAdClosed(tpAdInfo: TPAdInfo?) {
        try {
          channel?.invokeMethod("onAdClosed", gson.toJson(tpAdInfo));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }

      override fun onAdClicked(tpAdInfo: TPAdInfo?) {
        try {
          channel?.invokeMethod("onAdClicked", gson.toJson(tpAdInfo));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }

      override fun onAdVideoStart(tpAdInfo: TPAdInfo?) {
      }

      override fun onAdVideoEnd(tpAdInfo: TPAdInfo?) {
      }

      override fun onAdVideoError(tpAdInfo: TPAdInfo?, error: TPAdError?) {
        try {
          channel?.invokeMethod("onAdVideoError", gson.toJson(tpAdInfo));
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * One instance serves every TPSplash that createSplash builds. Besides calling the base class,
   * it starts a new splash load after each failure and after each close.
   */
  private val splashAdListener by lazy {
    object : SplashAdListener() {
      override fun onAdLoaded(tpAdInfo: TPAdInfo?, tpBaseAd: TPBaseAd?) {
        super.onAdLoaded(tpAdInfo, tpBaseAd)
      }

      override fun onAdLoadFailed(tpAdError: TPAdError?) {
        try {
          // Retry loading the splash ad 15 seconds after a failed load.
          retryTask?.cancel();
          retryTask = object : TimerTask() {
            override fun run() {
              splash?.loadAd(null);
            }
          }
          // purge drops cancelled tasks from the timer queue so they do not pile up across many
          // failures.
          timer.purge();
          // The retry runs on the timer thread 15000 ms later and loads whatever splash is current
          // at that moment.
          timer.schedule(retryTask, 15000);
          super.onAdLoadFailed(tpAdError)

        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }

      }

      override fun onAdClosed(tpAdInfo: TPAdInfo?) {
        try {
          // A failure to remove the layout from the window manager is caught on its own, so the
          // reload below still runs.
          if (splashLayout != null) {
            splashLayout?.removeAllViews()
            try {
              activity?.windowManager?.removeView(splashLayout)
            } catch (av: Exception) {
              av.printStackTrace();
            }
          }
          // Loading the next splash right after one closes lets splashIsReady report true before a
          // later showSplash.
          splash?.loadAd(null);
          super.onAdClosed(tpAdInfo)
        } catch (e: java.lang.Exception) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Replies false when no splash exists or isReady throws.
   */
  private fun splashIsReady(result: Result) {
    try {
      result.success(splash?.isReady ?: false);
    } catch (e: java.lang.Exception) {
      result.success(false);
    }
  }

  /**
   * Does nothing without an attached activity. Any earlier layout is emptied and detached first,
   * then a new match-parent FrameLayout is added over the activity content and passed to the
   * splash to draw into; no ready check is made.
   */
  private fun showSplash() {
    try {
      activity?.apply {
        if (splashLayout != null) {
          splashLayout?.removeAllViews();
          try {
            windowManager.removeView(splashLayout)
          } catch (e: java.lang.Exception) {
            e.printStackTrace();
          }
        }
        splashLayout = FrameLayout(this)
        splashLayout?.also {
          this.addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
          splash?.showAd(it);
        }
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  /**
   * sceneId and adUnitId default to empty strings. An unknown unit does nothing; a known one
   * records the scenario and shows with the current activity without checking isReady, even when
   * the scene is empty.
   */
  private fun showReward(call: MethodCall) {
    try {
      var scene = call.argument<String?>("sceneId") ?: "";
      var adUnitId = call.argument<String?>("adUnitId") ?: "";
      rewardAds?.get(adUnitId)?.apply {
        rewardAds?.get(adUnitId)?.entryAdScenario(scene);
        rewardAds?.get(adUnitId)?.showAd(activity, scene);
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  /**
   * Shows only when sceneId is non-empty, the unit exists and the ad is ready. Example: a missing
   * sceneId becomes "", so neither entryAdScenario nor showAd runs; with scene "s1" and an unready
   * ad, only entryAdScenario runs.
   */
  private fun showInterstitial(call: MethodCall) {
    try {
      var scene = call.argument<String?>("sceneId") ?: "";
      var adUnitId = call.argument<String?>("adUnitId") ?: "";
      if (scene?.isNotEmpty() == true && interstitialAds?.get(adUnitId) != null) {
        interstitialAds?.get(adUnitId)?.entryAdScenario(scene);
        if (interstitialAds?.get(adUnitId)?.isReady == true) {
          interstitialAds?.get(adUnitId)?.showAd(activity, scene);
        }
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  /**
   * The argument is the bare unit id. A non-string argument makes the cast throw, which is caught
   * and answered with false, as is an unknown id.
   */
  private fun rewardIsReady(call: MethodCall, result: Result) {
    try {
      val adId = call.arguments as String? ?: "";
      val ready = rewardAds?.get(adId)?.isReady ?: false;
      result.success(ready);
    } catch (e: java.lang.Exception) {
      result.success(false);
    }
  }

  /**
   * Needs a non-null string argument; null or another type throws inside the try and is only
   * logged. Blank ids are ignored.
   */
  private fun releaseRewardAd(call: MethodCall) {
    try {
      val adId = call.arguments as String;
      if (adId.isBlank()) return
      if (rewardAds.containsKey(adId)) {
        // The cache is cleared and the object destroyed before the entry is removed, so a later
        // createReward for the same id builds a fresh TPReward.
        rewardAds[adId]?.clearCacheAd()
        rewardAds[adId]?.onDestroy()
        rewardAds.remove(adId)
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  private fun releaseAllReward() {
    try {
      // map only runs clearCacheAd and onDestroy on each entry; its result list is discarded
      // before the map is cleared.
      rewardAds.map { it ->
        it.value.clearCacheAd()
        it.value.onDestroy()
      };
      rewardAds.clear();
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  private fun reLoadReward(call: MethodCall) {
    try {
      // Unlike createReward, an empty or missing id is accepted, and a newly built ad gets no
      // LoadAdEveryLayerListener.
      var adId = call.arguments as String? ?: "";
      // An unknown id creates, registers and loads the ad. An ad that already exists is reloaded.
      if (rewardAds[adId] != null) {
        rewardAds[adId]?.reloadAd();
      } else {
        rewardAds[adId] = TPReward(activity, adId);
        rewardAds[adId]?.setAdListener(rewardAdListener);
        rewardAds[adId]?.loadAd();
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  /**
   * Same create-or-reload rule as reLoadReward: an existing ad is reloaded even when already
   * ready, and an empty id is accepted.
   */
  private fun reLoadInterstitial(call: MethodCall) {
    try {
      var adId = call.arguments as String? ?: "";
      if (interstitialAds?.get(adId) != null) {
        interstitialAds?.get(adId)?.reloadAd();
      } else {
        interstitialAds[adId] = TPInterstitial(activity, adId);
        interstitialAds[adId]?.setAdListener(interstitialAdListener)
        interstitialAds[adId]?.loadAd();
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  /**
   * Mirrors rewardIsReady for interstitial units: unknown ids and cast failures answer false.
   */
  private fun interstitialIsReady(call: MethodCall, result: Result) {
    try {
      val adId = call.arguments as String? ?: "";
      val ready = interstitialAds?.get(adId)?.isReady ?: false;
      result.success(ready);
    } catch (e: java.lang.Exception) {
      result.success(false);
    }
  }

  /**
   * Each non-empty id builds a new TPSplash, replaces the field and starts its first load; an
   * empty or missing id leaves splash unchanged.
   */
  private fun createSplash(call: MethodCall) {
    try {
      Log.e(TAG, "createSplash: ");
      val adId = call.arguments as String? ?: "";
      if (adId?.isNotEmpty() == true) {
        splash = TPSplash(activity, adId);
        splash?.setAdListener(splashAdListener);
        splash?.loadAd(null);
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  /**
   * Builds, wires and loads a rewarded ad the first time an id is seen. For a known id it reloads
   * only when the ad reports not ready, so a ready ad is kept. Empty ids are ignored.
   */
  private fun createReward(call: MethodCall) {
    Log.e(TAG, "createReward: ");
    try {
      val adId = call.arguments as String? ?: "";
      if (adId?.isNotEmpty() == true) {
        if (!rewardAds.containsKey(adId) || rewardAds[adId] == null) {
          rewardAds[adId] = TPReward(activity, adId);
          rewardAds[adId]?.setAdListener(rewardAdListener)
          // Every per-layer load callback here is empty; nothing from it reaches Dart.
          rewardAds[adId]?.setAllAdLoadListener(object : LoadAdEveryLayerListener {
            override fun onAdStartLoad(adUnitId: String?) {
            }

            override fun oneLayerLoadStart(tpAdInfo: TPAdInfo?) {
            }

            override fun oneLayerLoaded(tpAdInfo: TPAdInfo?) {
            }

            override fun oneLayerLoadFailed(tpAdError: TPAdError?, tpAdInfo: TPAdInfo?) {
            }

            override fun onBiddingStart(tpAdInfo: TPAdInfo?) {
            }

            override fun onBiddingEnd(tpAdInfo: TPAdInfo?, tpAdError: TPAdError?) {
            }

            override fun onAdAllLoaded(loaded: Boolean) {
            }

          });
          rewardAds[adId]?.loadAd();
        } else {
          if (rewardAds[adId]?.isReady == false) {
            rewardAds[adId]?.reloadAd();
          }
        }
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  /**
   * Registration is skipped when no activity is attached or the id is empty.
   */
  private fun createNativeAd(call: MethodCall) {
    try {
      val adId = call.arguments as String? ?: "";
      if (adId?.isNotEmpty() == true) {
        activity?.apply {
          NativeAdManager.registerCallback(this, adId, nativeAdListener);
        }
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  /**
   * Same create-or-reload behaviour as reLoadInterstitial, except that empty ids are ignored.
   */
  private fun createInterstitial(call: MethodCall) {
    try {
      val adId = call.arguments as String? ?: "";
      if (adId?.isNotEmpty() == true) {
        if (interstitialAds?.get(adId) != null) {
          interstitialAds?.get(adId)?.reloadAd();
        } else {
          interstitialAds[adId] = TPInterstitial(activity, adId);
          interstitialAds[adId]?.setAdListener(interstitialAdListener)
          interstitialAds[adId]?.loadAd();
        }
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  /**
   * Replies with the SDK's own init flag, or false if the query throws.
   */
  private fun checkInit(result: Result) {
    try {
      val checkResult = TradPlusSdk.getIsInit();
      result.success(checkResult);
    } catch (e: Exception) {
      result.success(false);
    }
  }

  /**
   * Returns null for a null context or key, absent application meta-data, a missing key or any
   * exception; NameNotFoundException is swallowed without logging.
   */
  private fun readMetaData(context: Context?, key: String?): String? {
    try {
      if (context == null || key == null) return null;
      val applicationInfo: ApplicationInfo? = context.getPackageManager()
        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      return applicationInfo?.metaData?.getString(key);
    } catch (e: PackageManager.NameNotFoundException) {
    } catch (e: Exception) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Flutter calls this before any activity callback, so context and channel are set when
   * onAttachedToActivity runs. Both platform view factories get the engine's messenger to talk to
   * Dart.
   */
  override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    try {
      context = flutterPluginBinding.applicationContext;
      channel = MethodChannel(flutterPluginBinding.binaryMessenger, "flutter_tradplusad");
      channel?.setMethodCallHandler(this);
      flutterPluginBinding.platformViewRegistry.registerViewFactory("flutter.trad.plus/banner", BannerViewFactory(flutterPluginBinding.binaryMessenger));
      flutterPluginBinding.platformViewRegistry.registerViewFactory("flutter.trad.plus/native", NativeViewFactory(flutterPluginBinding.binaryMessenger));
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  /**
   * Only checkInit, rewardIsReady, interstitialIsReady, splashIsReady and unknown names reply
   * through result; every other branch returns without a reply.
   */
  override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
    try {
      when (call.method) {
        "checkInit" -> {
          checkInit(result);
        }
        "createReward" -> {
          createReward(call);
        }
        "reLoadReward" -> {
          reLoadReward(call);
        }
        "showReward" -> {
          showReward(call);
        }
        "rewardIsReady" -> {
          rewardIsReady(call, result);
        }
        "releaseRewardAd" -> {
          releaseRewardAd(call);
        }
        "createNativeAd" -> {
          createNativeAd(call);
        }
        "releaseAllReward" -> {
          releaseAllReward();
        }
        "createInterstitial" -> {
          createInterstitial(call)
        }
        "reLoadInterstitial" -> {
          reLoadInterstitial(call);
        }
        "interstitialIsReady" -> {
          interstitialIsReady(call, result);
        }
        "showInterstitial" -> {
          showInterstitial(call);
        }
        "createSplash" -> {
          createSplash(call);
        }
        "showSplash" -> {
          showSplash();
        }
        "splashIsReady" -> {
          splashIsReady(result)
        }
        else -> {
          result.notImplemented();
        }
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace();
    }
  }

  /**
   * Stops Dart calls from reaching this handler; the channel field stays set.
   */
  override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {
    channel?.setMethodCallHandler(null);
  }

  override fun onDetachedFromActivityForConfigChanges() {

  }

  /**
   * Re-enters the attach path to pick up the new activity; sdkInitialized skips a second
   * initialization.
   */
  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    onAttachedToActivity(binding);
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activity = binding.activity;
    if (!sdkInitialized) {
      sdkInitialized = true;
      // Null when the manifest lacks this key; the value goes to initSdk as is.
      val appId = readMetaData(context, "trad_plus_sdk_app_id");
      try {
        activity?.apply {
          // Privacy flags are set before initialization, on the first attach only.
          TradPlusSdk.setCCPADoNotSell(this, false);
          TradPlusSdk.setCOPPAIsAgeRestrictedUser(this, false);
          // The consent listener is installed only while the SDK reports the GDPR prompt as not
          // yet shown.
          if(TradPlusSdk.isFirstShowGDPR(this)){
            TradPlusSdk.setGDPRListener(object : TradPlusSdk.TPGDPRListener{
              // Failure and success take the same step: for EU traffic, show the data notice
              // dialog, whose callback records the prompt as shown.
              override fun failed(message: String?) {
                try {
                  if(TradPlusSdk.isEUTraffic(activity)){
                    TradPlusSdk.showUploadDataNotifyDialog(activity, { TradPlusSdk.setIsFirstShowGDPR(this@apply, true) },"file:////android_asset/privacy_policy_setting.html");
                  }
                } catch (e: Exception) {
                  e.printStackTrace()
                }
              }
              override fun success(message: String?) {
                try {
                  if(TradPlusSdk.isEUTraffic(activity)){
                    TradPlusSdk.showUploadDataNotifyDialog(activity, { TradPlusSdk.setIsFirstShowGDPR(this@apply, true) },"file:////android_asset/privacy_policy_setting.html");
                  }
                } catch (e: java.lang.Exception) {
                  e.printStackTrace()
                }
              }
            });
          }
        }
      } catch (e: Exception) {
        Log.e(TAG, "onAttachedToActivity: $e");
        e.printStackTrace();
      }
      // Runs outside the try, so initialization still happens when the consent setup throws.
      TradPlusSdk.initSdk(context, appId);
    }
  }

  /**
   * No cleanup runs here: the ad objects in the maps and the splash stay alive.
   */
  override fun onDetachedFromActivity() {

  }

}
