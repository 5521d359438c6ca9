/*
 * Runs process-wide startup in onCreate as a fixed sequence. It installs a crash handler once,
 * registers router and context, separates WebView data per process, sets up native guard, HTTP, an
 * Android O+ notification channel, the Coil singleton image loader, push, and finally deep-link
 * fields and every SdkInitService the router returns. Static flags (CrashHandlerState.handled,
 * SuspendAction.initialized) keep the crash-handler and image-loader steps to one run per process.
 * Most steps sit in their own try/catch, so one failing step leaves later ones running.
 * CDRouter.init runs before the later router lookups.
 */
package com.tormelin.novel.reader4

import app.cookie.DeferredAction
import app.util2.repairWebViewLock
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import coil3.ComponentRegistry
import coil3.Extras
import coil3.SingletonImageLoader
import coil3.Uri
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.transitionFactory
import com.tormelin.component.core.CDComponent
import com.tormelin.component.http.HttpRequest
import com.tormelin.component.httpbiz.CDHttpRequest
import com.tormelin.component.nativeguard.CDNativeGuard
import com.tormelin.component.push.base.PushManager
import com.tormelin.component.router.CDRouter
import com.tormelin.novel.reader4.net.RequestParams
import com.tormelin.novel.reader4.push.FullScreenFrequencyManager
import app.deeplink.DeepLinkPlugin
import image.coil.target.ResultDispatcherFactory
import ads.admob.ShowOptions
import imaging.ImageLoaderConfig
import providers.OkHttpClientProvider
import pushconfig.PushSettings
import sdkinit.SdkInitService
import startup.StartupTask
import tracker.SdkHook
import util.CollectionUtils
import kotlin.reflect.KClass

/**
 * MyApplication.instance is lateinit, so reading it before onCreate reaches the assignment throws
 * UninitializedPropertyAccessException.
 */
class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Posting StartupTask to the main looper from onCreate, which runs on the main thread,
        // defers it until onCreate has returned.
        if (!CrashHandlerState.handled) {
            Thread.setDefaultUncaughtExceptionHandler(ExceptionFilterHandler())
            CrashHandlerState.handled = true
            Handler(Looper.getMainLooper()).post(StartupTask(25))
        }
        CDRouter.init(this)
        CDComponent.context = this
        instance = this

        // From Android P, WebView in several processes cannot share one data directory, so each
        // non-main process gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // Non-main processes get their own WebView data directory
                val processName = AppInfoUtils.getProcessName(this)
                val suffix: String
                if (packageName != processName) {
                    // For a process named "com.tormelin.novel.reader4:push" the suffix becomes
                    // "_com.tormelin.novel.reader4:push". A null or blank name falls back to the
                    // package name, and the main process keeps "".
                    val dataSuffix = if (processName.isNullOrBlank()) {
                        packageName
                    } else {
                        processName
                    }
                    WebView.setDataDirectorySuffix(dataSuffix)
                    suffix = "_$dataSuffix"
                } else {
                    suffix = ""
                }
                // Receives the same suffix given to WebView with a leading underscore, or "" for
                // the main process.
                repairWebViewLock(this, suffix)
            } catch (e: Exception) {
            }
        }
        try {
            // Throwable is caught so that Errors, not only exceptions, from this init leave the
            // rest of startup running.
            CDNativeGuard.init(intArrayOf(6, 5, 7, 11, 4), this, SdkHook(20))
        } catch (e: Throwable) {
        }
        try {
            CDHttpRequest.init("https://api.bookservice.example/", false)
            val requestParams = RequestParams(0)
            requestParams.extraParam = ""
            // The RequestParams interceptor is added only after init, with its extraParam set to
            // empty.
            CDHttpRequest.addInterceptor(requestParams)
        } catch (e: Throwable) {
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = AppInfoUtils.getChannelId(this)
            val channelName = AppInfoUtils.getAppLabel(this)

            // A null or empty app label falls back to the fixed name.
            val name = if (channelName.isNullOrEmpty()) "BestNovel" else channelName

            androidx.core.view.accessibility.NotificationChannelSupport.isAvailable()
            // Every flag is set on the builder before createNotificationChannel. Once a channel
            // exists, the user-controlled settings such as lights and vibration stay as first
            // created.
            val builder = com.bytedance.sdk.openadsdk.utils.NotificationChannelSetup.highImportanceChannel(id, name)

            // 配置项
            com.bytedance.sdk.openadsdk.utils.NotificationChannelSetup.enableLights(builder)
            com.bytedance.sdk.openadsdk.utils.NotificationChannelSetup.enableVibration(builder)
            com.bytedance.sdk.openadsdk.utils.NotificationChannelSetup.showBadge(builder)
            com.bytedance.sdk.openadsdk.utils.NotificationChannelSetup.showOnLockscreen(builder)
            com.bytedance.sdk.openadsdk.utils.NotificationChannelSetup.bypassDnd(builder)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(builder)
        }
        // The flag is set before the try, so a failed build is not retried in this process.
        if (!SuspendAction.initialized) {
            SuspendAction.initialized = true
            try {
                val builder = HttpRequest.createNewOkHttpClientBuilder()
                val okHttpClient = builder.build()
                val loaderConfig = ImageLoaderConfig(this)
                (loaderConfig.extras as Extras.Builder).set(
                    Extras.Key.transitionFactory,
                    ResultDispatcherFactory.DEFAULT
                )
                // lazy defers both caches until the loader first asks for them.
                loaderConfig.memoryCacheLazy = lazy(ImageCacheFactory(this, 0))
                loaderConfig.diskCacheLazy = lazy(ImageCacheFactory(this, 1))
                // Only fetcherFactories receives an entry here, so the interceptor, mapper, keyer
                // and decoder loops register nothing.
                val interceptors = ArrayList<Any>()
                val mappers = ArrayList<Any>()
                val keyers = ArrayList<Any>()
                val fetcherFactories = ArrayList<Any>()
                val decoderFactories = ArrayList<Any>()
                val networkFetcherFactory =
                    OkHttpNetworkFetcherFactory(OkHttpClientProvider(okHttpClient, 27))
                // Each entry is later cast to a function returning fetcher/type pairs. A
                // DeferredAction that is not such a function raises ClassCastException, which the
                // catch below absorbs, leaving no loader set.
                fetcherFactories.add(DeferredAction(13, networkFetcherFactory, Uri::class))
                // The registry takes each list through its builder, in the same order.
                loaderConfig.componentRegistry = ComponentRegistry.Builder().apply {
                    CollectionUtils.toImmutableList(interceptors).forEach { add(it as Interceptor) }
                    CollectionUtils.toImmutableList(mappers).forEach { val (m, type) = it as Pair<Mapper<Any, *>, KClass<Any>>; add(m, type) }
                    CollectionUtils.toImmutableList(keyers).forEach { val (k, type) = it as Pair<Keyer<Any>, KClass<Any>>; add(k, type) }
                    CollectionUtils.toImmutableList(fetcherFactories).forEach { addFetcherFactories(it as () -> List<Pair<Fetcher.Factory<*>, KClass<*>>>) }
                    CollectionUtils.toImmutableList(decoderFactories).forEach { addDecoderFactories(it as () -> List<Decoder.Factory>) }
                }.build()
                // Installs CoilImageLoaderFactory, carrying the finished config, as the source for
                // Coil's singleton loader.
                SingletonImageLoader.setSafe(CoilImageLoaderFactory(loaderConfig))
            } catch (e: Exception) {
            }
        }
        try {
            // The enabled flag is set before PushManager.init reads push state.
            PushSettings.enabled = true
            PushManager.init(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        FullScreenFrequencyManager.appContext = applicationContext
        // Sits outside the try, so the callback is registered even when PushManager.init threw.
        PushManager.setMessageCallBack(SdkHook(19))
        // The safe call does nothing when no sensorsDataService is registered.
        CDRouter.sensorsDataService?.setServerUrl("http://log.bookservice.example/api/projectevent?project=production&remark=online")

        val facebookAppId = getString(R.string.facebook_app_id)
        getString(R.string.facebook_client_token)
        getString(R.string.firebase_deep_link_host)
        getString(R.string.firebase_deep_link_scheme)
        val fbDeepLinkHost = getString(R.string.fb_deep_link_host)
        val fbDeepLinkPrefix = getString(R.string.fb_deep_link_scheme)
        val cdAppLinkPrefix = getString(R.string.cd_app_links_scheme)
        val cdAppLinkHost = getString(R.string.cd_app_links_host)
        try {
            DeepLinkPlugin.appLinkHost = cdAppLinkHost
            DeepLinkPlugin.linkHost = fbDeepLinkHost
            DeepLinkPlugin.linkScheme = fbDeepLinkPrefix
            DeepLinkPlugin.appLinkScheme = cdAppLinkPrefix
            com.tiktok.appevents.DeepLinkState.facebookAppId = facebookAppId
            com.tiktok.appevents.DeepLinkState.installReferrerPrefs = ShowOptions(this)
            // All services share one try, so an exception from one sdkInit skips every service
            // after it.
            CDRouter
                .invokeRouterServiceList(SdkInitService::class.java)
                .forEach {
                    it.sdkInit(this)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        lateinit var instance: MyApplication
    }
}
