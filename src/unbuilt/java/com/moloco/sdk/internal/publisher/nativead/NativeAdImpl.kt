/*
 * Implements a native ad: `load` starts one coroutine on the main dispatcher that hands this
 * object to `adRequest.load`, and `isLoaded` reports whether prepared assets exist. Once
 * `loadedAd` is set, click and impression handling read its trackers, send tracking URLs through
 * its persistent transport and then notify its show listener. Click trackers are deduplicated
 * through a set kept on the trackers object. Impression and event tracker lists are cleared after
 * one pass, so each is sent once. `destroy` cancels the scope and tears down the ad view.
 */
package com.moloco.sdk.internal.publisher.nativead

import adstate.LoadedAdState
import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.recorder.MetricRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.client_metrics_data.TimerEvent
import com.moloco.sdk.internal.publisher.AdCreateLoadTimeoutManager
import com.moloco.sdk.internal.publisher.InternalAdShowListener
import com.moloco.sdk.internal.publisher.TimeListener
import com.moloco.sdk.internal.publisher.nativead.model.NativeAssetGroup
import com.moloco.sdk.internal.publisher.nativead.model.NativeEventTracker
import com.moloco.sdk.internal.services.LifecycleScope
import com.moloco.sdk.internal.services.events.UserAdInteractionExtBuilder
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InstallStore
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPlaylistController
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tracking.NativeAdTrackers

private const val TAG = "NativeAdImpl"

/** Class that implements [NativeAd]. */
internal class NativeAdImpl(
    val adId: String,
    val adRequest: AdRequest,
    override val assets: AdAssets,
    private val services: LifecycleScope,
    private val eventTracker: UserAdInteractionExtBuilder,
    private val adRenderer: InstallStore,
    private val assetPreparer: PersistentTransport,
    private val viewabilityTracker: AdCreateLoadTimeoutManager,
    private val metricsRecorder: MetricRecorder,
) : NativeAd, TimeListener {

    private val adFormat: AdFormatType = AdFormatType.NATIVE
    /**
     * The scope is bound to the main dispatcher, so `adRequest.load` starts on the main thread;
     * `destroy` cancels this scope, which also cancels a running `loadJob`.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * The load-time timer event is started when the instance is constructed, not when `load()` is
     * called.
     */
    private val metrics: MetricEvent = metricsRecorder.startTimerEvent(TimerEvent.LoadAd.eventName)

    var loadJob: Job? = null
    var loadedAd: LoadedAdState? = null
    override var interactionListener: NativeAd.InteractionListener? = null

    /**
     * `load()` checks this flag and refuses to start once prepared assets exist.
     */
    override val isLoaded: Boolean
        get() = assets.preparedAssets != null

    override fun setTimes(first: Long, second: Long) {
        viewabilityTracker.setTimes(first, second)
    }

/**
 * Begins loading the ad.
 * Calls made while another load is running or after the ad has loaded are ignored.
 */
    @Synchronized
    override fun load(adPayload: String, listener: AdLoad.Listener?) {
        // A finished or cancelled job is not active, so after a load that left no prepared assets,
        // a later call may start a new job.
        if (loadJob != null && loadJob?.isActive == true) {
            MolocoLogger.warn(
                TAG,
                "load() called while another load operation is in progress. Ignoring this call.",
            )
            return
        }
        if (isLoaded) {
            MolocoLogger.warn(
                TAG,
                "load() called but ad is already loaded. Ignoring this call.",
            )
            return
        }
        // `@Synchronized` makes the checks and this assignment one step, so two concurrent calls
        // cannot both launch a job.
        loadJob = scope.launch {
            adRequest.load(this@NativeAdImpl, adPayload, listener)
        }
    }

    override fun destroy() {
        scope.cancel()

        // The controller, child views and Compose composition are torn down before the view
        // reference is dropped.
        val adView = assets.adView
        if (adView != null) {
            (adView.adController as AdPlaylistController).destroy()
            adView.removeAllViews()
            adView.composeView?.disposeComposition()
            adView.composeView = null
        }

        assets.adView = null
        // Later click and impression calls skip the publisher callbacks; they still act on
        // `loadedAd` if it is set.
        interactionListener = null
    }

    override fun handleGeneralAdClick() {
        // The listener is notified first, even when `loadedAd` is null and nothing else runs.
        interactionListener?.onGeneralClickHandled()
        loadedAd?.let { ad ->
            val link = (ad.ortbResponse as NativeAssetGroup).link
            // Without a link, no click tracker is sent and no URL is opened, but `onAdClicked` is
            // still reported.
            if (link != null) {
                val trackers = ad.trackers as NativeAdTrackers
                // The set lives on the trackers object, so deduplication spans clicks: with
                // trackers [a, b, a], the first click sends a and b, and a second click sends
                // nothing.
                val firedClickUrls = trackers.firedClickUrls as LinkedHashSet<String>
                // Each click tracker is sent at most once.
                for (url in link.clickTrackers) {
                    if (!firedClickUrls.contains(url)) {
                        (trackers.transport as PersistentTransport).send(url)
                        firedClickUrls.add(url)
                    }
                }
                (ad.installStore as InstallStore).openUrl(link.url)
            }
            (ad.adListener as InternalAdShowListener).onAdClicked(createAdInfo(ad.adUnitId as String))
        }
    }

    override fun handleImpression() {
        interactionListener?.onImpressionHandled()
        loadedAd?.let { ad ->
            val trackers = ad.trackers as NativeAdTrackers
            val transport = trackers.transport as PersistentTransport
            val impressionTrackers = trackers.impressionTrackers as List<String>?
            if (impressionTrackers != null) {
                for (url in impressionTrackers) {
                    transport.send(url)
                }
            }
            // Nulling the list after one pass means a repeated `handleImpression` sends none of
            // these URLs again, while `onImpression` is still reported on each call.
            trackers.impressionTrackers = null
            val eventTrackers = trackers.eventTrackers as List<NativeEventTracker>?
            if (eventTrackers != null) {
                for (tracker in eventTrackers) {
                    val url = tracker.url
                    // ORTB native: event 1 is an impression, method 1 an image pixel.
                    if (url != null && tracker.event == 1 && tracker.method == 1) {
                        transport.send(url)
                    }
                }
            }
            // Event trackers are likewise consumed once, matching the impression tracker list
            // above.
            trackers.eventTrackers = null
            (ad.adListener as InternalAdShowListener).onImpression(createAdInfo(ad.adUnitId as String), null)
        }
    }
}
