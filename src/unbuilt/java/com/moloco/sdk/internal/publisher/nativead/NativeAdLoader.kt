/*
 * Loads a native ad from a bid response JSON string and reports progress to a listener and a
 * metrics recorder. loadAd runs the steps in order: it starts the timer and records metrics,
 * fetches the bid through the repository, posts the loaded callback on the main dispatcher, then
 * prepares assets and builds the model. Each step returns a Result, and the first failure ends the
 * load with that failure. decode and notifyLoadFailed are separate entry points: the first hands
 * asset decoding to the repository, and the second posts a failure callback on the main
 * dispatcher.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.acm.CountEvent
import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.DecodeResult
import com.moloco.sdk.internal.MolocoInternalAdError
import com.moloco.sdk.internal.client_metrics_data.ClientMetricsData
import com.moloco.sdk.internal.client_metrics_data.MetricKey
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.ortb.model.Imp
import com.moloco.sdk.internal.publisher.NativeAdListenerWrapper
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import com.moloco.sdk.internal.publisher.nativead.model.PreparedNativeAssets
import com.moloco.sdk.publisher.createAdInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class NativeAdLoader(
    private val adUnitId: String,
    private val adType: AdType,
    private val repository: NativeAdRepository,
    private val clock: TimeProvider,
    private val scheduler: DispatcherProvider,
    private val recorder: MetricsRecorder,
    private val loadAdEvent: MetricEvent,
) {

    internal suspend fun loadAd(
        bidResponseJson: String,
        loadTimerEvent: MetricEvent,
        listener: NativeAdListenerWrapper,
    ): Result<NativeAdResult> = coroutineScope {
        // Load start time, reported to the listener once the bid is parsed
        val loadStartTimeMillis = clock.currentTimeMillis()
        // The timer starts before the metric calls and the fetch, and the same event is passed to
        // the repository, so the measured time covers the whole bid fetch.
        loadTimerEvent.startTimer()

        recorder.recordMetricEvent(loadAdEvent)
        // The attempt count is tagged with the ad type's enum name in lower case, so every call
        // records one attempt, including loads that later fail.
        recorder.recordCountEvent(
            CountEvent(ClientMetricsData.LoadAdAttempt.value).apply {
                put(MetricKey.AdType.value, adType.name.lowercase())
            }
        )

        // The labelled return leaves the whole coroutineScope block with the fetch failure, so no
        // listener callback, asset step or model step runs after a failed fetch.
        val bid = fetchBid(bidResponseJson, loadTimerEvent, listener).getOrElse {
            return@coroutineScope Result.failure(it)
        }

        // Only the callback runs on the main dispatcher; the steps after it go back to the
        // caller's context.
        withContext(scheduler.main()) {
            listener.onNativeAdLoaded(
                createAdInfo(adUnitId, bid.price, bid.adSource),
                loadStartTimeMillis,
                bid.ext.imp,
            )
        }

        // onNativeAdLoaded has already fired by this point, so a failure here or in buildAd still
        // returns a failure after the listener was told the ad loaded.
        val assets = prepareAssets(bid.adm, bid.ext.imp, listener).getOrElse {
            return@coroutineScope Result.failure(it)
        }

        val model = buildAd(bid.ext.imp, assets, listener, loadStartTimeMillis).getOrElse {
            return@coroutineScope Result.failure(it)
        }

        Result.success(NativeAdResult(bid, assets, model))
    }

    private suspend fun fetchBid(
        bidResponseJson: String,
        loadTimerEvent: MetricEvent,
        listener: NativeAdListenerWrapper,
    ): Result<Bid> {
        return repository.fetchBid(bidResponseJson, loadTimerEvent, listener)
    }

    private suspend fun prepareAssets(
        adm: String,
        imp: Imp,
        listener: NativeAdListenerWrapper,
    ): Result<PreparedNativeAssets> {
        return Result.success(PreparedNativeAssets(LinkedHashMap<Int, Any>(), LinkedHashMap<Int, Any>(), LinkedHashMap<Int, Any>(), LinkedHashMap<Int, Any>(), ArrayList<Any>()))
    }

    internal suspend fun buildAd(
        imp: Imp,
        assets: PreparedNativeAssets,
        listener: NativeAdListenerWrapper,
        loadStartTimeMillis: Long,
    ): Result<NativeAdModel> {
        return Result.success(NativeAdModel(imp, assets, listener, loadStartTimeMillis))
    }

    /**
     * coroutineScope makes the caller wait until the repository decode and any work it starts
     * inside this scope have finished, and a failure inside the scope reaches the caller.
     */
    internal suspend fun decode(assets: PreparedNativeAssets, timeoutMillis: Long): DecodeResult = coroutineScope {
        decodeAssets(assets, timeoutMillis)
    }

    private suspend fun decodeAssets(assets: PreparedNativeAssets, timeoutMillis: Long): DecodeResult {
        return repository.decode(assets, timeoutMillis)
    }

    internal suspend fun notifyLoadFailed(
        listener: NativeAdListenerWrapper,
        error: MolocoInternalAdError,
        imp: Imp,
    ) {
        // The failure callback is posted on the same main dispatcher as onNativeAdLoaded, so
        // listeners get both callbacks on one thread.
        withContext(scheduler.main()) {
            listener.onNativeAdLoadFailed(error, imp)
        }
    }
}
