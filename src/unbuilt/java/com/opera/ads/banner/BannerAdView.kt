/*
 * A banner container view that loads an ad for a set placement and size, shows it, and keeps
 * replacing it with newly loaded ads while it is attached, shown and the app is in the foreground.
 * Two slots hold ads: pendingAd is the ad first loaded and then shown, and currentAd is the
 * replacement loaded during a refresh. onRefreshTick promotes and swaps them once an ad reaches
 * ConsentAdState. updateRefreshJob is re-run whenever a flag, attachment, visibility or foreground
 * state changes, and starts or cancels a coroutine loop that calls loadWithSize(true, ...) each
 * interval. loadAd must be called with a listener before any refresh can run, and destroy releases
 * both slots.
 */
package com.opera.ads.banner

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.widget.FrameLayout
import androidx.core.math.MathUtils
import app.ads.ConsentAdState
import app.ads.PlacementBannerView
import bidding.ShowOptions
import com.opera.ads.config.PurchaseCallback
import config.AdManager
import ads.config.AppScopes
import config.LoadPreconditions
import app.ads.lifecycle.AppForegroundTracker
import listeners.BannerAdListener
import loading.PendingLoad
import model.AdError2
import model.AdSize2
import model.SeatBid
import observer.ForegroundListener
import ads.data.AdRequestBuilder
import ads.network.MainThreadHelper
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BannerAdView(context: Context) : FrameLayout(context.applicationContext, null, 0) {
    private var placementId: String? = null
    /**
     * The ad loaded by loadAd and later the ad on screen; a finished swap moves currentAd here.
     */
    private var pendingAd: PlacementBannerView? = null
    /**
     * Replacement ad loaded by a refresh; it stays here until onRefreshTick shows it over
     * pendingAd.
     */
    private var currentAd: PlacementBannerView? = null
    private var pendingLoad: PendingLoad? = null
    private var adSize: AdSize2? = null
    /**
     * Null means the interval comes from the ad response or the global ad config.
     */
    private var autoRefreshSeconds: Int? = null
    private var autoRefreshEnabled = true
    /**
     * Volatile because the refresh loop reads it from a coroutine in AppScopes.scope.
     */
    @Volatile
    private var isDestroyed = false
    private var loadMode: PurchaseCallback? = null
    private var loadInProgress = false
    private var refreshJob: Job? = null
    /**
     * Stays -1 until an ad is first shown, and the refresh loop is only started once it is
     * positive.
     */
    private var lastRefreshUptime = -1L
    /**
     * Set by render error 1007; after that updateRefreshJob never starts the loop again.
     */
    private var renderFailed = false
    private var failCount = 0
    private var mraidAutoRefreshPaused = false
    private var dismissPending = false
    /**
     * Re-evaluates the refresh loop whenever the app's foreground state changes.
     */
    private val foregroundListener = ForegroundListener { updateRefreshJob() }

    init {
        AppForegroundTracker.initialize(context)
    }

    /**
     * Set once: after a non-null id is stored, later calls are ignored, while a null value leaves
     * it open.
     */
    fun setPlacementId(value: String?) {
        if (this.placementId == null) {
            this.placementId = value
        }
    }

    fun getPlacementId(): String?{
        return this.placementId
    }

    fun getAdSize(): AdSize2? {
        return adSize
    }

    fun setAdSize(value: AdSize2?) {
        if (adSize == null) {
            adSize = value
        }
    }

    fun setAutoRefreshEnabled(value: Boolean) {
        if (autoRefreshEnabled != value) {
            autoRefreshEnabled = value
            updateRefreshJob()
        }
    }

    /**
     * Does not restart the loop; the value is read at the next iteration and clamped to 30..120
     * seconds.
     */
    fun setAutoRefreshInterval(seconds: Int) {
        autoRefreshSeconds = seconds
    }

    fun loadAd(listener: BannerAdListener) {
        val mode = PurchaseCallback.REGULAR
        // Returns silently when a check yields null, the view is destroyed or a load is already
        // pending, so a view accepts only one loadAd.
        if (LoadPreconditions.checkSdk(listener) == null ||
            LoadPreconditions.checkContext(listener, context) == null ||
            isDestroyed || pendingLoad != null
        ) return
        loadMode = mode
        pendingLoad = PendingLoad(this, listener)
        loadWithSize(false, mode)
    }

    fun destroy() {
        isDestroyed = true
        // Unlinks the pending load from this view before the reference is dropped.
        pendingLoad?.let { it.view = null }
        pendingLoad = null
        updateRefreshJob()
        if (dismissPending) {
            MainThreadHelper.runOnMain {
                releaseAd(pendingAd)
                pendingAd = null
                releaseAd(currentAd)
                currentAd = null
                loadInProgress = false
            }
            return
        }
        releaseAd(pendingAd)
        pendingAd = null
        releaseAd(currentAd)
        currentAd = null
        loadInProgress = false
    }

    fun getBid(): SeatBid? {
        // Uses currentAd only while a swap is in progress and its isExpiredFlag is set, otherwise
        // the shown pendingAd.
        val candidate = currentAd?.takeIf { loadInProgress && it.isExpiredFlag } ?: pendingAd
        val ad = candidate ?: return null
        val response = ad.adRequest as AdRequestBuilder? ?: return null
        val bid = response.bid ?: return null
        // For client bidding the bid is wrapped together with this view in ShowOptions.
        return if (loadMode === PurchaseCallback.CLIENT_BIDDING) {
            ShowOptions(this, bid)
        } else {
            bid
        }
    }

    private fun releaseAd(ad: PlacementBannerView?) {
        ad?.release()
    }

    /**
     * Starts the first load when isRefresh is false, or a replacement load from the refresh loop;
     * every path needs loadAd to have set pendingLoad.
     */
    fun loadWithSize(isRefresh: Boolean, mode: PurchaseCallback) {
        if (isDestroyed) return
        val loader = pendingLoad ?: return
        if (adSize == null) {
            loader.onError(AdError2(2, "No AdSize for Banner!"))
            return
        }
        if (placementId.isNullOrBlank()) {
            loader.onError(AdError2(2, "No valid placement ID for Banner!"))
            return
        }
        // A second non-refresh call while pendingAd exists reports error 1 rather than replacing
        // the ad.
        if (!isRefresh) {
            if (pendingAd == null) {
                val ad = PlacementBannerView(context, placementId!!, adSize!!, mode)
                pendingAd = ad
                ad.loadAction = PendingLoad { event -> loader.onAdEvent(ad, event) }
                ad.load()
            } else {
                loader.onError(AdError2(1, "Ad has been started or used!"))
            }
            return
        }
        // An off-screen ad is only refreshed when it allows it
        if (!getGlobalVisibleRect(visibleRect)) {
            val shownAd = pendingAd
            if (shownAd != null && !shownAd.isPaused) return
        }
        // A swap already running in onRefreshTick blocks another load.
        if (loadInProgress) return
        // When currentAd already has a response and is not paused, it is shown instead of loading
        // a new one.
        if ((currentAd?.adRequest as AdRequestBuilder?) != null) {
            val nextAd = currentAd
            if (nextAd != null && !nextAd.isPaused) {
                onRefreshTick()
                return
            }
        }
        failCount++
        releaseAd(currentAd)
        // Refresh loads always use the regular mode, whatever mode loadAd used.
        val ad = PlacementBannerView(context, placementId!!, adSize!!, PurchaseCallback.REGULAR)
        currentAd = ad
        ad.loadAction = PendingLoad { event -> loader.onAdEvent(ad, event) }
        ad.load()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AppForegroundTracker.attachContext(this)
        AppForegroundTracker.listeners.add(foregroundListener)
        // Shows any ad that finished loading while the view was detached.
        onRefreshTick()
        updateRefreshJob()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppForegroundTracker.listeners.remove(foregroundListener)
        // Posted to the main thread so the refresh state is recomputed there.
        MainThreadHelper.runOnMain { updateRefreshJob() }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        MainThreadHelper.runOnMain { updateRefreshJob() }
    }

    private fun updateRefreshJob() {
        var shouldRun = false
        // Refresh is allowed when the response's statusBarHeight is positive; without that value
        // only the sizes in supportedSizes refresh.
        if (!isDestroyed && !renderFailed && autoRefreshEnabled && !mraidAutoRefreshPaused) {
            val ad = pendingAd
            val refreshAllowed = if (ad != null) {
                val interval = (ad.adRequest as AdRequestBuilder?)?.statusBarHeight
                if (interval != null) {
                    interval > 0
                } else {
                    adSize in supportedSizes
                }
            } else {
                adSize in supportedSizes
            }
            // A positive lastRefreshUptime means an ad has been shown at least once.
            if (refreshAllowed && pendingLoad != null && lastRefreshUptime > 0L) {
                val shownAd = pendingAd
                // Runs when the view is attached, shown and in the foreground, or when no ad is
                // shown or the shown ad is paused.
                if (shownAd == null || shownAd.isPaused ||
                    AppForegroundTracker.isForeground && isAttachedToWindow && isShown
                ) {
                    shouldRun = true
                }
            }
        }
        val existingJob = refreshJob
        if (!shouldRun) {
            existingJob?.cancel()
            refreshJob = null
        } else if (existingJob == null) {
            refreshJob = AppScopes.scope.launch {
                while (isActive) {
                    val interval: Long = getAutoRefreshIntervalMillis()
                    // Wait until the next interval boundary counted from the last refresh
                    val remainder: Long = (getUptime() - lastRefreshUptime) % interval
                    // Example: interval 30000 ms and 45000 ms since the last refresh give
                    // remainder 15000, so the loop waits 15000 ms.
                    val delayTime: Long = interval - remainder
                    delay(delayTime)
                    lastRefreshUptime = getUptime()
                    loadWithSize(true, PurchaseCallback.REGULAR)
                }
            }
        }
    }

    private fun onRefreshTick() {
        if (isDestroyed || !isAttachedToWindow) return
        // Moves a loaded replacement into the empty shown slot so it is shown directly.
        if (pendingAd == null) {
            currentAd?.let { batch ->
                pendingAd = batch
                currentAd = null
            }
        }
        // First show of pendingAd; it also stamps lastRefreshUptime, which lets the refresh loop
        // start.
        if (pendingAd?.state is ConsentAdState) {
            pendingAd?.expiryTimer?.expire()
            pendingAd?.startShow(this, null, null, ::onAdRenderFailed, ::onMraidAutoRefreshPauseChanged)
            lastRefreshUptime = getUptime()
            updateRefreshJob()
        }
        // Swap: currentAd is shown over pendingAd, and on success the old ad is released and
        // currentAd takes its slot.
        if (currentAd?.state is ConsentAdState && !loadInProgress && !mraidAutoRefreshPaused) {
            loadInProgress = true
            currentAd?.expiryTimer?.expire()
            currentAd?.startShow(this, pendingAd, {
                if (!isDestroyed) {
                    loadInProgress = false
                    releaseAd(pendingAd)
                    pendingAd = currentAd
                    currentAd = null
                }
            }, { errorCode ->
                loadInProgress = false
                releaseAd(currentAd)
                currentAd = null
                // Error 1007 stops auto refresh for good; other errors only drop the replacement.
                if (errorCode == 1007) {
                    renderFailed = true
                    updateRefreshJob()
                }
            }, ::onMraidAutoRefreshPauseChanged)
        }
    }

    private fun onAdRenderFailed(errorCode: Int) {
        if (errorCode == 1007) {
            renderFailed = true
            updateRefreshJob()
        }
    }

    private fun onMraidAutoRefreshPauseChanged(ad: PlacementBannerView, paused: Boolean) {
        // Only ads in either slot count; a pause from the shown ad is ignored during a swap, and
        // the loop is only re-evaluated when the flag actually changes.
        if ((ad == pendingAd || ad == currentAd) &&
            (!loadInProgress || !paused || ad != pendingAd) &&
            mraidAutoRefreshPaused != paused
        ) {
            mraidAutoRefreshPaused = paused
            updateRefreshJob()
        }
    }

    /**
     * An explicit interval wins, then a positive value from the response, both clamped: 10 gives
     * 30000 ms and 200 gives 120000 ms; otherwise the config default in ms is used.
     */
    private fun getAutoRefreshIntervalMillis(): Long {
        val intervalSeconds: Int? = autoRefreshSeconds
            ?: (pendingAd?.adRequest as AdRequestBuilder?)?.statusBarHeight?.takeIf { it > 0 }
        return if (intervalSeconds != null) {
            MathUtils.clamp(intervalSeconds, 30, 120).seconds.inWholeMilliseconds
        } else {
            AdManager.adsConfig().defaultAutoRefreshMillis
        }
    }

    private fun getUptime(): Long = SystemClock.uptimeMillis()

    companion object {
        // Sizes that refresh when the ad response gives no interval.
        private val supportedSizes = listOf(AdSize2.SIZE_A, AdSize2.SIZE_B)
        // One Rect shared by all instances, so getGlobalVisibleRect overwrites the same object
        // each time.
        private val visibleRect = Rect()
    }
}
