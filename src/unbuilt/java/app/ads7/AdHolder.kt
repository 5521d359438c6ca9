/*
 * Plays one of several roles, chosen by the integer kind, with payload holding the state that role
 * works on. In image-loading roles it builds memory-cache keys from registered keyers, checks
 * whether a cached bitmap or image still fits a request's size, precision and config, builds the
 * memory cache itself and commits disk-cache edits. In ad roles it receives ad SDK load, show,
 * click and impression events and forwards them to the matching adapter's load or ad callback.
 * Other roles attach a web view measurement session, mark an activity controller as started, test
 * view visibility and expose a reward item or shader. Each method casts payload to the type its
 * role expects, so a call that doesn't match the instance's kind fails with a ClassCastException.
 */
package app.ads7

import adapters.AppOpenAdapter
import adapters.BannerAdapter
import adapters.InterstitialAdapter
import adapters.NativeAdapter
import adapters.RewardedAdapter
import app.ads.view.AdLifecycleListener
import adsdk.AdEventListener
import adsdk.SdkAdError
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import appopen.LoadedAppOpen
import bannerads.BannerListener
import bannerads.LoadedBanner
import bannerload.BannerLoader
import bitmapcache.BitmapMemoryCache
import bitmapcache.BitmapStore
import bitmapcache.CachedBitmap
import bitmapcache.WeakBitmapEntry
import bitmaputil.BitmapSizes
import coil.decode.DataSource
import coil.memory.MemoryCache
import coil.request.Wwwwwwwwwwwwwwwwwwwwwww
import coil.request.Wwwwwwwwwwwwwwwwwwwwwwwww
import coil.size.Scale
import coil3.Wwwwwwwwwww_2
import coil3.Wwwwwwwwwwwwwwwww_2
import coil3.Wwwwwwwwwwwwwwwwwwww_2
import coil3.Wwwwwwwwwwwwwwwwwwwwwwww
import coil3.request.Wwwwwwwwwwwwwwwwwwwwww
import coil3.size.Precision
import com.applovin.mediation.MaxReward
import com.facebook.Wwwwwwwwwwwwwwwwww_2
import com.facebook.internal.GamingAction
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VersionInfo
import com.iab.omid.library.opera.Omid
import com.opera.ads.nativead.MediaView
import decode.ScaleMath
import diskcache.CacheEditor
import fullscreen.AdActivityController
import app.ads.fullscreen.FullscreenAdListener
import imagelog.ImageLogger
import app.ads3.InterstitialListener
import interstitials.LoadedInterstitial
import io.bidmachine.Kkkkkk_2
import io.bidmachine.rendering.internal.view.d_2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import keyers.UriKeyer
import keys.DataKeyer
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KClass
import mappers.IconImage
import memory.CachedImage
import memory.ImageCacheKey
import memory.ImageMemoryCache
import memory.MemorySizeFactory
import memory.StrongImageCache
import memory.WeakImageEntry
import memory.WeakReferenceCache
import nativeload.NativeLoader
import natives.IconData
import natives.LoadedNativeAd
import app.ads.nativead.NativeAdListener
import paths.PathFactory
import rendering.RenderListener
import requests.RequestRules
import rewarded.LoadedRewarded
import rewarded.RewardedListener
import rewardedinterstitial.LoadedRewardedInterstitial
import rewards.RewardItem
import shaders.ShaderSource
import sizes.BitmapSize
import sizes.PixelBound
import sizing.ImageSize
import sizing.PixelSpec
import strongcache.SizedStrongCache
import threads.WorkerThreadFactory
import webmeasure.WebViewObserver
import webmeasure.WebViewSession

// kind selects the role this instance plays; payload holds the state of that role.
class AdHolder(
    var payload: Any?,
    val kind: Int,
) : BitmapCache,
    RenderListener,
    ShaderSource,
    StrongImageCache,
    BitmapStore,
    WebViewObserver,
    AdEventListener,
    MaxReward,
    AdLifecycleListener,
    FullscreenAdListener,
    BannerListener,
    InterstitialListener,
    NativeAdListener,
    RewardedListener {

    /**
     * Takes its starting payload from initialPayload: kind 9 gets null, 15 an empty
     * AtomicReference, 16 a Rect that isVisibleEnough reuses on every call, and any other kind an
     * empty ConcurrentHashMap.
     */
    constructor(kind: Int) : this(initialPayload(kind), kind)

    /**
     * Builds the dialog Uri through dialogUri and stores it as payload, always with kind 29.
     */
    constructor(action: String, params: Bundle?) : this(dialogUri(action, params), 29)

    /**
     * Stores the image loader as payload under kind 10, which is the type that createImageCacheKey
     * and findCachedImage cast payload to when they read keyers and the memory cache.
     */
    constructor(
        imageLoader: Wwwwwwwwwwwwwwwww_2,
        requestRules: RequestRules,
        logger: ImageLogger,
    ) : this(imageLoader, 10)

    /**
     * Stores the loader under kind 12, the type that createCacheKey and findCachedBitmap cast
     * payload to.
     */
    constructor(
        imageLoader: coil.Wwwwwwwwwwwwwwwwwwwwwwwwww,
        plugin: io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
    ) : this(imageLoader, 12)

    /**
     * Copies the builder's map into a new LinkedHashMap, so later changes to the builder's map do
     * not reach this holder, and insertion order is kept.
     */
    constructor(builder: coil.request.Wwwwwwwwwwwwwwwwwwwwwwww) : this(LinkedHashMap(builder.Wwwwwwwwwwww), 28)

    /**
     * Zero core threads and a SynchronousQueue mean each task goes straight to an idle thread or
     * to a newly created one, with no queueing and no upper bound. Idle threads end after 60
     * seconds, so an unused pool shrinks back to no threads.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
        1,
    )

    /**
     * Reward roles keep a RewardItem as payload, and both the amount and the label are read from
     * it on each call.
     */
    override fun getAmount(): Int = (payload as RewardItem).amount

    override fun getLabel(): String = (payload as RewardItem).label

    /**
     * The flag is ignored, and every call returns the same Shader instance held in payload.
     */
    override fun createShader(flag: Boolean): Shader = payload as Shader

    /**
     * The empty clear, zero size, null getBitmap and empty trimMemory let kind 8 act as a strong
     * cache that never holds anything itself.
     */
    override fun clear() {}

    override fun getSize(): Long = 0L

    override fun getBitmap(key: MemoryCache.Key): CachedBitmap? = null

    override fun trimMemory(level: Int) {}

    /**
     * Forwards the bitmap to the weak cache along with its byte count from BitmapSizes, so the
     * weak entry records a size even though nothing is kept strongly here.
     */
    override fun setBitmap(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val p = payload as WeakReferenceCache
        p.putBitmap(key, bitmap, extras, BitmapSizes.byteCount(bitmap))
    }

    /**
     * Passes the caller's size straight through to the weak cache without recomputing it.
     */
    override fun setEntry(key: ImageCacheKey, image: Wwwwwwwwwwwwwwwwwwwwwwww, extras: Map<String, Any>, size: Long) {
        (payload as WeakReferenceCache).putEntry(key, image, extras, size)
    }

    /**
     * With nothing stored strongly, there is nothing to trim. getEntry always misses and
     * removeEntry always reports false, so lookups in findCachedImage fall through to the weak
     * cache.
     */
    override fun trimToSize(size: Long) {}

    override fun getEntry(key: ImageCacheKey): CachedImage? = null

    override fun removeEntry(key: ImageCacheKey): Boolean = false

    /**
     * Routes the click by kind: 19 goes to an app-open adapter, 20 to the banner adapter held by a
     * BannerLoader, 22 to an interstitial adapter, and any other kind to the native adapter held
     * by a NativeLoader.
     */
    override fun onAdClicked() {
        when (kind) {
            19 -> (payload as AppOpenAdapter).let { r ->
                r.log("showAd: onAdClicked")
                // adCallback is only set once onAdLoaded has called loadCallback.onSuccess, so a
                // click that arrives before that is logged but not reported.
                r.adCallback?.reportAdClicked()
            }

            // The banner adapter is reached through the loader and cast on each use, so the log
            // line and the report both go to the same adapter.
            20 -> (payload as BannerLoader).let { loader ->
                (loader.adapter as BannerAdapter).log("loadAd: onAdClicked")
                (loader.adapter as BannerAdapter).adCallback?.reportAdClicked()
            }

            22 -> (payload as InterstitialAdapter).let { r ->
                r.log("showAd: onAdClicked")
                r.adCallback?.reportAdClicked()
            }

            else -> ((payload as NativeLoader).adapter as NativeAdapter).let { r ->
                r.log("loadAd: onAdClicked")
                r.adCallback?.reportAdClicked()
            }
        }
    }

    /**
     * Kind 19 uses the app-open adapter and every other kind uses the interstitial adapter. Each
     * one reports the close, then destroys the ad and clears the field.
     */
    override fun onAdDismissed() {
        when (kind) {
            19 -> (payload as AppOpenAdapter).let { r ->
                r.log("showAd: onAdDismissed")
                r.adCallback?.onAdClosed()
                // Clearing ad after destroy means a later dismiss or show-failure callback finds
                // null and skips destroying it a second time.
                r.ad?.let { controller ->
                    controller.destroy()
                    r.ad = null
                }
            }

            else -> (payload as InterstitialAdapter).let { r ->
                r.log("showAd: onAdDismissed")
                r.adCallback?.onAdClosed()
                r.ad?.let { controller ->
                    controller.destroy()
                    r.ad = null
                }
            }
        }
    }

    /**
     * For full-screen formats, the SDK's displayed event is the point at which an impression is
     * reported.
     */
    override fun onAdDisplayed() {
        when (kind) {
            19 -> (payload as AppOpenAdapter).let { r ->
                r.log("showAd: onAdDisplayed")
                r.adCallback?.reportAdImpression()
            }

            else -> (payload as InterstitialAdapter).let { r ->
                r.log("showAd: onAdDisplayed")
                r.adCallback?.reportAdImpression()
            }
        }
    }

    /**
     * Banner (kind 20) and native (every other kind) formats report impressions from this SDK
     * event instead of from onAdDisplayed.
     */
    override fun onAdImpression() {
        when (kind) {
            20 -> (payload as BannerLoader).let { loader ->
                (loader.adapter as BannerAdapter).log("loadAd: onAdImpression")
                (loader.adapter as BannerAdapter).adCallback?.reportAdImpression()
            }

            else -> ((payload as NativeLoader).adapter as NativeAdapter).let { r ->
                r.log("loadAd: onAdImpression")
                r.adCallback?.reportAdImpression()
            }
        }
    }

    /**
     * The loaded object is cast to the type for this kind: 18 app open, 20 banner, 21
     * interstitial, 23 native, 24 rewarded, and anything else rewarded interstitial. Success
     * always ends with adCallback taken from loadCallback.onSuccess.
     */
    override fun onAdLoaded(ad: Any?) {
        when (kind) {
            18 -> (ad as LoadedAppOpen).let { loaded ->
                val l = payload as io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                (l.Wwwwwwwww as AppOpenAdapter).log("loadAd: onAdLoaded")
                (l.Wwwwwwwww as AppOpenAdapter).let { r ->
                    r.ad = loaded
                    // ad is stored before onSuccess runs, so the adapter handed to the load
                    // callback already holds the loaded ad.
                    r.adCallback = r.loadCallback.onSuccess(r)
                }
            }

            // Banner adapters keep no reference to the loaded banner here; only the refresh flag
            // is logged.
            20 -> (ad as LoadedBanner).let { loaded ->
                val loader = payload as BannerLoader
                (loader.adapter as BannerAdapter).log("loadAd: onAdLoaded, refresh=" + loaded.refreshed)
                (loader.adapter as BannerAdapter).let { r ->
                    if (r.adCallback == null) {
                        // Banners can report loaded again on each refresh, and onSuccess runs only
                        // while adCallback is still null. The first load sets the callback, and a
                        // later refreshed load leaves it unchanged.
                        r.adCallback = r.loadCallback.onSuccess(r)
                    }
                }
            }

            // Works like the app-open branch, with the adapter reached through the listener
            // payload's field.
            21 -> (ad as LoadedInterstitial).let { loaded ->
                val l = payload as io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                (l.Wwwwwwwww as InterstitialAdapter).log("loadAd: onAdLoaded")
                (l.Wwwwwwwww as InterstitialAdapter).let { r ->
                    r.ad = loaded
                    r.adCallback = r.loadCallback.onSuccess(r)
                }
            }

            23 -> (ad as LoadedNativeAd).let { loaded ->
                val holder = payload as NativeLoader
                (holder.adapter as NativeAdapter).let { r ->
                    r.log("loadAd: onAdLoaded")
                    // If the adapter was destroyed while loading, the new native ad is destroyed
                    // at once and no success is reported, so the ad does not outlive its adapter.
                    if (r.destroyed) {
                        loaded.destroy()
                        return@let
                    }
                    r.nativeAd = loaded
                    // The media view is built from the loader's context and later passed to
                    // setMediaView.
                    r.mediaView = MediaView(holder.context as Context)
                    // Each text asset is set only when TextUtils.isEmpty is false, which skips
                    // both null and empty strings. A missing assets object gives null through the
                    // safe calls.
                    val headline = loaded.content().assets()?.headline?.value as String?
                    if (!TextUtils.isEmpty(headline)) {
                        r.setHeadline(headline)
                    }
                    val icon = loaded.icon.value as IconData?
                    if (icon != null) {
                        r.setIcon(IconImage(icon))
                    }
                    val body = loaded.content().assets()?.body?.value as String?
                    if (!TextUtils.isEmpty(body)) {
                        r.setBody(body)
                    }
                    val callToAction = loaded.content().assets()?.callToAction?.value as String?
                    if (!TextUtils.isEmpty(callToAction)) {
                        r.setCallToAction(callToAction)
                    }
                    val advertiser = loaded.content().assets()?.advertiser?.value as String?
                    if (!TextUtils.isEmpty(advertiser)) {
                        r.setAdvertiser(advertiser)
                    }
                    // The star rating is only null-checked, so any value, including 0.0, is passed
                    // on.
                    val starRating = loaded.content().assets()?.starRating?.value as Double?
                    if (starRating != null) {
                        r.setStarRating(starRating)
                    }
                    r.mediaView?.let { v -> r.setMediaView(v) }
                    // Click handling is always overridden, so clicks reach the app through this
                    // listener's onAdClicked.
                    r.setOverrideClickHandling(true)
                    // Impression recording is only overridden on Mobile Ads 24.4.0 or newer.
                    val version = MobileAds.getVersion()
                    val required = VersionInfo(24, 4, 0)
                    // The check compares major, then minor, then micro version. For example,
                    // 24.3.9 fails on minor 3 < 4, 24.4.0 passes through micro >= 0, and 25.0.0
                    // passes on major alone.
                    if (version.majorVersion > required.majorVersion || version.majorVersion == required.majorVersion &&
                        (version.minorVersion > required.minorVersion || version.minorVersion == required.minorVersion &&
                            version.microVersion >= required.microVersion)
                    ) {
                        r.setOverrideImpressionRecording(true)
                    }
                    // Success is reported only after every asset and override has been set on the
                    // adapter.
                    r.adCallback = r.loadCallback.onSuccess(r)
                }
            }

            // Same flow as the interstitial branch, but for a rewarded adapter.
            24 -> (ad as LoadedRewarded).let { loaded ->
                val l = payload as io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                (l.Wwwwwwwww as RewardedAdapter).log("loadAd: onAdLoaded")
                (l.Wwwwwwwww as RewardedAdapter).let { r ->
                    r.ad = loaded
                    r.adCallback = r.loadCallback.onSuccess(r)
                }
            }

            else -> (ad as LoadedRewardedInterstitial).let { loaded ->
                val l = payload as io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                (l.Wwwwwwwww as RewardedAdapter).trace("loadAd: onAdLoaded")
                (l.Wwwwwwwww as RewardedAdapter).let { r ->
                    r.ad = loaded
                    r.adCallback = r.loadCallback.onSuccess(r)
                }
            }
        }
    }

    /**
     * Kind 19 forwards the open to the app-open adapter's callback, and every other kind forwards
     * it to the interstitial adapter's callback. Nothing happens before a callback exists.
     */
    override fun onAdOpened() {
        when (kind) {
            19 -> (payload as AppOpenAdapter).let { r ->
                r.log("showAd: onAdOpened")
                r.adCallback?.onAdOpened()
            }

            else -> (payload as InterstitialAdapter).let { r ->
                r.log("showAd: onAdOpened")
                r.adCallback?.onAdOpened()
            }
        }
    }

    /**
     * The SDK error's code and message are converted into the error type the callback expects. The
     * ad is then destroyed and cleared, just as on dismissal.
     */
    override fun onAdFailedToShow(error: SdkAdError) {
        when (kind) {
            19 -> (payload as AppOpenAdapter).let { r ->
                r.log("showAd: onAdFailedToShow, error=$error")
                r.adCallback?.onAdFailedToShow(
                    Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error.code, error.message)
                )
                r.ad?.let { controller ->
                    controller.destroy()
                    r.ad = null
                }
            }

            else -> (payload as InterstitialAdapter).let { r ->
                r.log("showAd: onAdFailedToShow, error=$error")
                r.adCallback?.onAdFailedToShow(
                    Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error.code, error.message)
                )
                r.ad?.let { controller ->
                    controller.destroy()
                    r.ad = null
                }
            }
        }
    }

    /**
     * Load failures go to loadCallback.onFailure, not to adCallback, because adCallback only
     * exists after a successful load.
     */
    override fun onAdFailedToLoad(error: SdkAdError) {
        when (kind) {
            18 -> ((payload as io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwww as AppOpenAdapter).let { r ->
                r.log("loadAd: onAdFailedToLoad, error=$error")
                r.loadCallback.onFailure(Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error.code, error.message))
            }

            20 -> ((payload as BannerLoader).adapter as BannerAdapter).let { r ->
                r.log("loadAd: onAdFailedToLoad, error=$error")
                r.loadCallback.onFailure(Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error.code, error.message))
            }

            21 -> ((payload as io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwww as InterstitialAdapter).let { r ->
                r.log("loadAd: onAdFailedToLoad, error=$error")
                r.loadCallback.onFailure(Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error.code, error.message))
            }

            23 -> ((payload as NativeLoader).adapter as NativeAdapter).let { r ->
                r.log("loadAd: onAdFailedToLoad, error=$error")
                // A destroyed native adapter gets no failure report, which matches the success
                // path skipping its callback once destroyed.
                if (!r.destroyed) {
                    r.loadCallback.onFailure(Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error.code, error.message))
                }
            }

            24 -> ((payload as io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwww as RewardedAdapter).let { r ->
                r.log("loadAd: onAdFailedToLoad, error=$error")
                r.loadCallback.onFailure(Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error.code, error.message))
            }

            else -> ((payload as io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwww as RewardedAdapter).let { r ->
                r.trace("loadAd: onAdFailedToLoad, error=$error")
                r.loadCallback.onFailure(Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error.code, error.message))
            }
        }
    }

    /**
     * A session is created only when the config has verification data and no session exists yet.
     * After the first call stores one, later calls do nothing.
     */
    override fun attachWebView(view: WebView) {
        val p = payload as AdActivityController
        if (p.config.verification != null && p.omidSession == null) {
            val activity = p.activity
            // The measurement SDK is activated with the activity only if it isn't already active,
            // before any session is built.
            if (!Omid.isActive()) Omid.activate(activity)
            // Takes the primary script if it is non-null and otherwise the secondary one. If both
            // are null, js is null.
            val js = listOf(
                p.config.scriptPrimary,
                p.config.scriptSecondary,
            ).firstNotNullOfOrNull { it }

            p.omidSession = WebViewSession(
                view,
                js,
                p.config.verification,
            )
        }
    }

    /**
     * Kind 6 passes the payload's fields to the rendering utilities and wraps the optional image
     * with mode 1. Every other kind only sets started on the AdActivityController.
     */
    override fun onStart() {
        when (kind) {
            6 -> (payload as d_2).let { p ->
                io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww(p.Wwwwwwwwwwww)
                p.Wwwwwwwwwww?.let { img ->
                    io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        io.bidmachine.util.Wwwwwwwwwwwwwwwwwwww_2(img, 1)
                    )
                }
            }
            else -> (payload as AdActivityController).started = true
        }
    }

    /**
     * Walks the loader's registered (keyer, class) pairs in order and uses the first keyer whose
     * class accepts the data and that returns a non-null key. Request transformations and
     * parameters can then add extras to the memory-cache key.
     */
    fun createCacheKey(
        request: coil.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        data: Any,
        options: Wwwwwwwwwwwwwwwwwwwwwwwww,
        eventListener: coil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    ): MemoryCache.Key? {
        val transformations = request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val keyers = (payload as coil.Wwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val count = keyers.size
        var base: String? = null
        for (i in 0 until count) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.component1() as DataKeyer
            // isAssignableFrom lets a keyer registered for a supertype also match subclasses of
            // the data's class.
            if ((pair.component2() as Class<*>).isAssignableFrom(data.javaClass)) {
                base = keyer.key(data, options)
                if (base != null) break
            }
        }
        // Returns null when no keyer matched or every matching keyer declined.
        if (base == null) return null

        val parameters = request.Wwwwwwwwwww.Wwwwwwwwwwww
        val parameterExtras: Map<String, String> = if (parameters.isEmpty()) {
            emptyMap()
        } else {
            val extras = LinkedHashMap<String, String>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
            extras
        }
        // With no transformations and no parameter extras, the key carries only the base string
        // and an empty extras map.
        if (transformations.isEmpty() && parameterExtras.isEmpty()) {
            return MemoryCache.Key(base, emptyMap())
        }
        val keyExtras = LinkedHashMap(parameterExtras)
        if (transformations.isNotEmpty()) {
            if (transformations.size > 0) {
                transformations[0]
                throw ClassCastException()
            }
            keyExtras["coil#transformation_size"] = options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.toString()
        }
        return MemoryCache.Key(base, keyExtras)
    }

    /**
     * Builds a cache key from the first registered keyer whose KClass accepts the data and that
     * yields a non-null string. The keyer's mode decides how the string is formed from the
     * URI-like data.
     */
    fun createImageCacheKey(
        request: coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        data: Any,
        options: Wwwwwwwwwwwwwwwwwwwwww,
        eventListener: coil3.Wwwwwwwwwwwwwwwwwwwwwwwwwww,
    ): ImageCacheKey? {
        val extras = request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val keyers = (payload as Wwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val count = keyers.size
        var base: String? = null
        for (i in 0 until count) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.component1() as UriKeyer
            if ((pair.component2() as KClass<*>).isInstance(data)) {
                base = when (keyer.mode) {
                    0 -> {
                        val uri = data as Wwwwwwwwwww_2
                        // Resource URIs are keyed with uiMode masked by 0x30, so the same resource
                        // gives separate keys under configurations that differ in those bits.
                        if (uri.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == "android.resource") {
                            val configuration = options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.resources.configuration
                            uri.toString() + ":" + (configuration.uiMode and 0x30)
                        } else {
                            null
                        }
                    }

                    1 -> {
                        val uri = data as Wwwwwwwwwww_2
                        val scheme = uri.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        // Mode 1 gives no key for URIs with a scheme other than "file", or when
                        // the URI's path field is null.
                        if (scheme != null && scheme != "file" || uri.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
                            null
                        } else if (uri.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == "file" &&
                            Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(uri).firstOrNull() == "android_asset" ||
                            !(Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                options,
                                coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                            ) as Boolean)
                        ) {
                            null
                        } else {
                            // For a local file, the key joins the URI and the file's last-modified
                            // time, for example "$uri-12345", so rewriting the file yields a new
                            // key.
                            val path = Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(uri)
                            if (path != null) {
                                val fileStore = options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                val lastModified = fileStore.metadata(PathFactory.pathOf(path, false)).lastModifiedMillis
                                "$uri-$lastModified"
                            } else {
                                null
                            }
                        }
                    }

                    else -> (data as Wwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                }
                // Stops at the first non-null base. A keyer that returns null lets the loop try
                // the next matching pair.
                if (base != null) break
            }
        }
        if (base == null) return null

        // When the list read from the request for that option is non-empty, the current size is
        // recorded in the key under "coil#size". findCachedImage later compares it exactly.
        if ((Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                request,
                coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ) as List<*>).isNotEmpty()
        ) {
            // The request's extras are copied first, so adding "coil#size" does not change the
            // request's own map.
            val keyExtras = LinkedHashMap(extras)
            keyExtras["coil#size"] = options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.toString()
            return ImageCacheKey(base, keyExtras)
        }
        return ImageCacheKey(base, extras)
    }

    /**
     * Written as negated comparisons, the check also rejects NaN, because every comparison with
     * NaN is false. For example, 0.25 is accepted and 1.5 throws. Only payload is replaced; kind
     * is left unchanged.
     */
    fun setMaxSizePercent(percent: Double, context: Context) {
        if (!(0.0 <= percent) || !(percent <= 1.0)) {
            throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
        }
        payload = MemorySizeFactory(percent, context)
    }

    /**
     * When the request's memory policy allows reads, it looks in the strong cache first, then the
     * weak cache, and returns the hit only if it still suits the requested size and scale.
     */
    fun findCachedBitmap(
        request: coil.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        key: MemoryCache.Key,
        size: BitmapSize,
        scale: Scale,
    ): CachedBitmap? {
        if (request.Wwwwwwwwwwwwwwwwwwwww.readEnabled) {
            val memoryCache = (payload as coil.Wwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                .value as BitmapMemoryCache?
            var cached: CachedBitmap? = null
            if (memoryCache != null) {
                cached = memoryCache.strongCache.getBitmap(key)
                if (cached == null) {
                    val weakCache = memoryCache.weakCache
                    // The weak cache's own monitor guards both its entry list and its operation
                    // counter.
                    synchronized(weakCache) {
                        val entries = weakCache.entries[key] as ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            for (i in 0 until count) {
                                val entry = entries[i] as WeakBitmapEntry
                                // Weak references may already have been cleared, so the first
                                // entry whose bitmap is still live is used.
                                val bitmap = entry.bitmap.get() as Bitmap?
                                val candidate = if (bitmap != null) CachedBitmap(bitmap, entry.extras) else null
                                if (candidate != null) {
                                    cached = candidate
                                    break
                                }
                            }
                            // The post-increment compares the old value, so cleanUp runs on the
                            // call where the counter already stood at 10 or more. This only
                            // happens on lookups that found entries for the key.
                            if (weakCache.operationsSinceCleanUp++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            }
            val value = cached
            if (value != null) {
                val bitmap = value.bitmap
                val config = bitmap.config
                val valid = run {
                    // The cached bitmap's config must be allowed by the request. A null config is
                    // checked as ARGB_8888.
                    if (!io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwww(
                            request,
                            config ?: Bitmap.Config.ARGB_8888,
                        )
                    ) {
                        return@run false
                    }
                    val isSampled = value.extras["coil#is_sampled"] as? Boolean ?: false
                    // An ORIGINAL-size request accepts only a bitmap that was not sampled down.
                    if (size == BitmapSize.ORIGINAL) {
                        return@run !isSampled
                    }
                    // If the key recorded a transformation size, only an exact string match with
                    // the requested size counts.
                    val transformationSize = key.Wwwwwwwwwww["coil#transformation_size"] as String?
                    if (transformationSize != null) {
                        return@run transformationSize == size.toString()
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val requestWidth = size.width
                    // A dimension that isn't a pixel bound becomes Int.MAX_VALUE and is treated as
                    // unbounded.
                    val dstWidth = if (requestWidth is PixelBound) requestWidth.px else Int.MAX_VALUE
                    val requestHeight = size.height
                    val dstHeight = if (requestHeight is PixelBound) requestHeight.px else Int.MAX_VALUE
                    val multiplier = ScaleMath.sizeMultiplier(width, height, dstWidth, dstHeight, scale)
                    val allowInexact = coil.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request)
                    if (allowInexact) {
                        // A multiplier above 1 is clamped to 1, so inexact requests never need
                        // upscaling. With a multiplier of 0.5 and width 400, 0.5 × 400 = 200
                        // matches a dstWidth of 200, and the bitmap is accepted.
                        val downsample = if (multiplier > 1.0) 1.0 else multiplier
                        if (abs(dstWidth - downsample * width) <= 1.0 || abs(dstHeight - downsample * height) <= 1.0) {
                            return@run true
                        }
                    } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - width) <= 1) &&
                        (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
                    ) {
                        return@run true
                    }
                    // As the final rule, it rejects any rescale on exact requests and any upscale
                    // of a sampled bitmap. Otherwise the bitmap is accepted.
                    if (multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled) false else true
                }
                if (valid) {
                    return value
                }
            }
        }
        return null
    }

    /**
     * Reads strong and then weak entries under the memory cache's lock and drops an entry whose
     * image check returns false. It then tests the hit against the request's config, size and
     * precision.
     */
    fun findCachedImage(
        request: coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        key: ImageCacheKey,
        size: ImageSize,
        scale: coil3.size.Scale,
    ): CachedImage? {
        val policy = request.Wwwwwwwwwwwwwwwwwwwwwwww
        val precision = request.Wwwwwwwwwwwwwwww
        if (policy.readEnabled) {
            val memoryCache = (payload as Wwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                .value as ImageMemoryCache?
            var cached: CachedImage? = null
            if (memoryCache != null) {
                synchronized(memoryCache.lock) {
                    cached = memoryCache.strongCache.getEntry(key)
                    if (cached == null) {
                        val weakCache = memoryCache.weakCache
                        val entries = weakCache.entries[key] as ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            for (i in 0 until count) {
                                val entry = entries[i] as WeakImageEntry
                                val image = entry.image.get() as Wwwwwwwwwwwwwwwwwwwwwwww?
                                val candidate = if (image != null) CachedImage(image, entry.extras) else null
                                if (candidate != null) {
                                    cached = candidate
                                    break
                                }
                            }
                            weakCache.cleanUpIfNecessary()
                        }
                    }
                    val found = cached
                    if (found != null && !found.image.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                        // The same lock is taken again while it is already held; JVM monitors are
                        // reentrant, so the nested block does not wait on itself.
                        synchronized(memoryCache.lock) {
                            memoryCache.strongCache.removeEntry(key)
                            memoryCache.weakCache.entries.remove(key)
                        }
                    }
                }
            }
            val value = cached
            if (value != null) {
                val image = value.image
                val bitmapImage = image as? coil3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                var matches = true
                // Images that aren't bitmap images skip the config check.
                val configAllowed = if (bitmapImage == null) {
                    true
                } else {
                    val config = bitmapImage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.config
                    RequestRules.allowsConfig(request, config ?: Bitmap.Config.ARGB_8888)
                }
                if (configAllowed) {
                    val sizeKey = key.extras["coil#size"] as String?
                    if (sizeKey != null) {
                        // A recorded "coil#size" has to equal the requested size string exactly,
                        // or the hit is rejected.
                        if (sizeKey != size.toString()) {
                            matches = false
                        }
                    } else {
                        val isSampled = value.extras["coil#is_sampled"] as? Boolean ?: false
                        // Dimensions are only compared for sampled images, or for a specific size
                        // under a precision other than INEXACT. All other hits are accepted as
                        // they are.
                        if (isSampled || size != ImageSize.ORIGINAL && precision != Precision.INEXACT) {
                            val width = image.width
                            val height = image.height
                            // Bitmap images are capped by the size option read from the request.
                            // Other images use ORIGINAL, which adds no cap.
                            val maxSize = if (image is coil3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                                Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                    request,
                                    coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                ) as ImageSize
                            } else {
                                ImageSize.ORIGINAL
                            }
                            val requestWidth = size.width
                            val maxWidth = maxSize.width
                            // The target width is the smaller of the requested and maximum widths.
                            // Non-pixel values count as Int.MAX_VALUE, so two non-pixel values
                            // leave the width unbounded.
                            val dstWidth = min(
                                if (requestWidth is PixelSpec) requestWidth.px else Int.MAX_VALUE,
                                if (maxWidth is PixelSpec) maxWidth.px else Int.MAX_VALUE,
                            )
                            val requestHeight = size.height
                            val maxHeight = maxSize.height
                            val dstHeight = min(
                                if (requestHeight is PixelSpec) requestHeight.px else Int.MAX_VALUE,
                                if (maxHeight is PixelSpec) maxHeight.px else Int.MAX_VALUE,
                            )
                            var multiplier = dstWidth.toDouble() / width
                            val heightMultiplier = dstHeight.toDouble() / height
                            // If either target dimension is unbounded, FIT is used whatever scale
                            // was requested.
                            val effectiveScale = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) {
                                scale
                            } else {
                                coil3.size.Scale.FIT
                            }
                            // FILL keeps the larger of the two multipliers and FIT the smaller,
                            // and the pixel difference is measured on that axis. For an image of
                            // 100×50 with a 200×200 target, FIT gives a multiplier of 2.0 with a
                            // difference of 100, and FILL gives 4.0 with a difference of 150.
                            val difference = when (effectiveScale) {
                                coil3.size.Scale.FILL -> if (multiplier > heightMultiplier) {
                                    abs(dstWidth - width)
                                } else {
                                    multiplier = heightMultiplier
                                    abs(dstHeight - height)
                                }

                                coil3.size.Scale.FIT -> if (multiplier < heightMultiplier) {
                                    abs(dstWidth - width)
                                } else {
                                    multiplier = heightMultiplier
                                    abs(dstHeight - height)
                                }
                            }
                            // A difference of at most one pixel always matches. Otherwise EXACT
                            // rejects any multiplier other than 1, and INEXACT rejects upscaling,
                            // as in the 2.0 case above.
                            if (difference > 1) {
                                when (precision) {
                                    Precision.EXACT -> if (multiplier != 1.0) matches = false
                                    Precision.INEXACT -> if (multiplier > 1.0) matches = false
                                }
                            }
                        }
                    }
                } else {
                    matches = false
                }
                if (matches) {
                    return value
                }
            }
        }
        return null
    }

    /**
     * Holding the cache lock across both steps means no other edit can run between committing the
     * entry and reading its snapshot back.
     */
    fun commitSnapshot(): coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2? {
        val editor = payload as CacheEditor
        val cache = editor.cache as coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val snapshot = synchronized(cache) {
            // The edit is completed as successful before the snapshot is looked up by the entry's
            // key. A null snapshot makes the method return null.
            editor.complete(true)
            cache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                (editor.entry as coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            )
        }
        if (snapshot != null) {
            return coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(snapshot)
        }
        return null
    }

    /**
     * The weak cache is always created and handed to whichever strong cache is chosen, so writes
     * reach it in both cases.
     */
    fun buildMemoryCache(): ImageMemoryCache {
        val weakCache = WeakReferenceCache(0)
        val sizeFactory = payload as MemorySizeFactory?
        if (sizeFactory == null) {
            throw IllegalStateException("maxSizeBytesFactory == null")
        }
        // The factory's result is read as a Number and widened to a Long byte limit.
        val maxSize = (sizeFactory.invoke() as Number).toLong()
        // Without a positive limit only the weak references are kept.
        val strongCache: StrongImageCache = if (maxSize > 0L) {
            SizedStrongCache(maxSize, weakCache)
        } else {
            // Kind 8 is the holder whose cache methods store only into the weak cache and never
            // return strong hits.
            AdHolder(weakCache, 8)
        }
        return ImageMemoryCache(strongCache, weakCache)
    }

    /**
     * Returns true only if the view is visible, shown, its container is attached or absent, and it
     * covers enough area. A positive minPixels wins over the percentage thresholds.
     */
    fun isVisibleEnough(container: View?, view: View?, minPercent: Int, minPercentExclusive: Int, minPixels: Int?): Boolean {
        // Reuses the Rect held as payload (kind 16) instead of allocating one per call.
        val rect = payload as Rect
        if (view != null && view.visibility == View.VISIBLE && (container == null || container.parent != null) &&
            view.isShown && view.getGlobalVisibleRect(rect)
        ) {
            // Areas are computed as Long so that large views cannot overflow Int when width and
            // height are multiplied.
            val visibleArea = rect.height().toLong() * rect.width()
            val totalArea = view.height.toLong() * view.width
            if (totalArea > 0L) {
                if (minPixels != null && minPixels > 0) {
                    if (visibleArea < minPixels) {
                        return false
                    }
                } else {
                    // Percentages are compared by scaling the visible area by 100 instead of
                    // dividing. A 100×30 visible part of a 100×100 view gives 300000, which passes
                    // minPercent 30 (300000 is not below 30 × 10000) but fails minPercentExclusive
                    // 30, because it is not strictly above.
                    val scaledArea = visibleArea * 100L
                    if (minPercentExclusive > 0) {
                        val atOrBelow = scaledArea <= minPercentExclusive * totalArea
                        if (atOrBelow || scaledArea < minPercent * totalArea) {
                            return false
                        }
                    } else if (scaledArea < minPercent * totalArea) {
                        return false
                    }
                }
                return true
            }
        }
        // Any failed visibility condition, or a zero total area, ends here.
        return false
    }

    companion object {
        private fun initialPayload(kind: Int): Any? = when (kind) {
            9 -> null
            15 -> AtomicReference<Any?>(null)
            16 -> Rect()
            else -> ConcurrentHashMap<Any, Any>()
        }

        /**
         * Null params become an empty Bundle. Actions that match a GamingAction raw value get a
         * fixed authority and the path "action/dialog/", while any other action uses an authority
         * read from a call and a prefix joined with "/dialog/" and the action.
         */
        private fun dialogUri(action: String, params: Bundle?): Uri {
            val bundle = params ?: Bundle()
            val actions = GamingAction.values()
            val keys = ArrayList<String>(actions.size)
            for (gamingAction in actions) {
                keys.add(gamingAction.rawValue)
            }
            return if (keys.contains(action)) {
                com.facebook.internal.Kkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    String.format("%s", "fb.gg"),
                    "$action/dialog/",
                    bundle,
                )
            } else {
                com.facebook.internal.Kkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    com.facebook.internal.Kkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwww(),
                    Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() + "/dialog/" + action,
                    bundle,
                )
            }
        }

        /**
         * Wraps a memory-cache hit as a result. The bitmap becomes a BitmapDrawable on the
         * request's resources and the source is always MEMORY_CACHE. The disk key and the sampled
         * flag come from the extras, with a missing flag read as false. The placeholder flag is
         * true only when the chain is that specific subtype and its flag is set.
         */
        @JvmStatic
        fun cachedResult(
            chain: coil.intercept.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            request: coil.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
            key: MemoryCache.Key,
            value: CachedBitmap,
        ): Wwwwwwwwwwwwwwwwwwwwwww {
            val bitmap = value.bitmap
            val resources = request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val source = DataSource.MEMORY_CACHE
            val extras = value.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val isPlaceholderCached = chain is coil.intercept.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 &&
                chain.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
            return Wwwwwwwwwwwwwwwwwwwwwww(drawable, request, source, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
