/*
 * Builds and loads a banner ad for one placement. The constructor turns the placement id, size and
 * callback into a request builder that is passed to the base view. loadBanner builds request JSON
 * from the capped screen size and current network state, creates the web ad view, and adds it to
 * the container. It then starts a delayed cancel job, loads the cached ad page, and attaches
 * visibility tracking. The ready, visible and impressionSent flags decide when trySendImpression
 * reports the single impression.
 */
package app.ads

import ads.analytics.AdRequestHelper
import ads.config.AdErrorInfo
import ads.config.AppScopes
import ads.data.AdRequestBuilder
import ads.impression.InlineAdHost
import ads.layout.AdSize2
import ads.loading.AdLoadObserver
import ads.network.DeviceUtils
import ads.network.NetworkMonitor
import app.ads.cache.AdsCacheStorage
import app.ads.view.AdPageLoader
import app.velmetro.InstallTracker
import android.content.Context
import android.view.ViewGroup
import com.opera.ads.AdFormat
import com.opera.ads.banner.BannerAdView
import com.opera.ads.config.PurchaseCallback
import com.opera.ads.nativeview.BooleanCallback
import com.opera.ads.nativeview.CancelOnceAction
import com.opera.ads.nativeview.CrossFadeAnimation
import com.opera.ads.nativeview.DelayedInvoke
import com.opera.ads.nativeview.MarkReadyAction
import com.opera.ads.webview.AdView2
import io.ktor.client.plugins.api.HttpPluginApi
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlacementBannerView(
    context: Context,
    placementId: String,
    adSize: AdSize2,
    callback: PurchaseCallback
) : AdViewBase(
    context = context,
    requestBuilder = run {
        /**
         * The same error info object is used as the request builder's config and to create the
         * analytics helper.
         */
        val errorInfo = AdErrorInfo(
            placementId = placementId,
            format = AdFormat.BANNER,
            size = adSize,
            callback = callback
        )
        val adRequestHelper = AdRequestHelper(errorInfo)
        RequestBuilder(
            config = errorInfo,
            analyticsHelper = adRequestHelper,
            cacheDir = AdsCacheStorage.cacheDir(context),
            installTracker = InstallTracker(context, AdSettings.defaults, adRequestHelper)
        )
    }
) {

    // ==================== State ====================

    val adSize: AdSize2 = adSize
    var loadJob: Job? = null
    // A non-null loader shows that loadBanner has already set up a view, and the guard below uses
    // it to refuse a second load.
    var pageLoader: AdPageLoader? = null
    var inlineHost: InlineAdHost? = null

    // Together with visible, this must be true before an impression can be sent.
    var ready = false
    var visible = false
    var impressionSent = false

    // ==================== Impression ====================

    fun trySendImpression() {
        // The impression is sent only once both flags are true. For example, if visible is true
        // and ready is false, the call returns; a later call after ready is set goes through.
        // impressionSent is set first, so any repeated or re-entrant call returns here.
        if (impressionSent || !visible || !ready) return
        impressionSent = true

        cleanupHandle.dispose()
        eventReporter?.sendPingTrackers(null, null, null)
        omSession?.startSession()
        adListener?.onAdImpression()
    }

    // ==================== Loading ====================

    fun loadBanner(
        bannerAdView: BannerAdView,
        loadState: PlacementBannerView,
        snapshot: BannerAdView.Snapshot,
        addPaddingInner: (Int) -> Unit,
        removePaddingInner: (Boolean, Boolean) -> Unit
    ) {
        bannerView = bannerAdView
        // bannerView is assigned even when this returns because adItem is null or not an
        // AdRequestBuilder.
        val builder = adItem as AdRequestBuilder? ?: return
        if (pageLoader != null) return

        // Get screen dimensions
        val dm = DeviceUtils.getScreenSizeCapped(bannerAdView.context).let {
            Pair(it.width, it.height)
        }
        val (screenWidth, screenHeight) = dm

        // Get device/network info
        val networkMonitor = NetworkMonitor

        // Building the request details
        val connection = networkMonitor.connectionInfo(bannerAdView.context)
        val cachedFile = builder.cachedFile()
        val requestJson = builder.buildRequestJson(
                context = bannerAdView.context,
                adType = builder.adTypes.AD_TYPE_BANNER,
                screenWidth = screenWidth,
                screenHeight = screenHeight,
                extra = null,
                connectionType = connection.networkType(),
                isOnline = connection.isConnected
            )

        // Both a cached ad file and request JSON are required; if either is missing, the method
        // returns before any view is created.
        val params = if (cachedFile != null && requestJson != null) {
            cachedFile to requestJson
        } else return

        val (adFile, adJson) = params

        // Cached ad size differs from the requested size
        if (builder.requestWidth != adSize.width ||
            builder.requestHeight != adSize.height) {
            Objects.toString(adSize)
        }

        // Flags shared by the load callbacks
        val clickable = Ref.BooleanRef()
        // The shared refs let the fade animation and the cancel action read and update the same
        // flags.
        val cleanup = Ref.BooleanRef()

        val fadeAnim = CrossFadeAnimation(clickable, this, cleanup, loadState, snapshot)

        val cancelAction = CancelOnceAction(this, clickable, fadeAnim)

        val readyAction = MarkReadyAction(this)

        // Calculate dimensions
        val viewWidth = PixelConverter.dpToPx(context, adSize.width)
        // These pixel sizes are used both for the ad view itself and for its layout params in the
        // container.
        val viewHeight = PixelConverter.dpToPx(context, adSize.height)

        // Create and configure the ad view
        val adView = try {
            val errorCallback = BooleanCallback(removePaddingInner, this)
            val pluginApi = HttpPluginApi(this, 7, builder, errorCallback)
            val loadObserver = AdLoadObserver(cancelAction, builder, this)
            AdView2(context, builder.cacheFile, AdFormat.BANNER, pluginApi, loadObserver,
                viewWidth, viewHeight, eventReporter, builder.adType, readyAction)
        } catch (e: RuntimeException) {
            // If constructing the view throws, error 1007 is reported and passed to
            // addPaddingInner, and the method returns before adding a view, launching the job or
            // setting pageLoader.
            eventReporter?.reportError(1007)
            addPaddingInner(1007)
            return
        }

        // Add view to container
        bannerAdView.addView(adView, 0,
            ViewGroup.LayoutParams(viewWidth, viewHeight))

        // Run the cancel action in the app scope
        loadJob = AppScopes.scope.launch(block = DelayedInvoke(cancelAction, null))

        // Load ad page
        val loader = AdPageLoader(adView, adFile,
            builder.assetDir, adJson)
        // The loader is stored before load() runs, so the guard at the top rejects any later
        // loadBanner call.
        pageLoader = loader
        loader.load()

        // Set up visibility tracking
        val host = InlineAdHost(bannerAdView.context)
        host.attach(adView, VisibilityTracker(loader, this, fadeAnim))
        inlineHost = host

        // This is called only after the view, the job, the loader and the visibility host are all
        // in place.
        onAdViewReady()
    }

    override fun onAttach() {
        // Instead of running super.onAttach immediately, the call is chained onto cleanupHandle,
        // the same handle that trySendImpression disposes.
        cleanupHandle = cleanupHandle.chain { super.onAttach() }
    }
}
