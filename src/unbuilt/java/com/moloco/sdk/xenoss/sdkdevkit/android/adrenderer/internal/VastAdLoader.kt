/*
 * Each showAfter call cancels the previous load job and starts a new one in the given scope, which
 * runs renderer.load for the impression and VAST ad in a child async. With delayedLoad the delay
 * caps the wait and a timeout counts as the incomplete-load error; without it the delay is
 * ignored. Failures go through onLoadFailed, which records the error and notifies the listener,
 * while success clears loadError and sets isLoaded.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.recorder.MetricRecorder
import com.moloco.sdk.internal.DecodeFailure
import com.moloco.sdk.internal.DecodeResult
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ortb.model.Imp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Showable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorDescribable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Loads a VAST ad through the renderer, with a time limit when delayedLoad is set. isLoaded turns
 * true only after a non-failure result.
 */
class VastAdLoader(
    private val ortbImp: Imp,
    private val scope: CoroutineScope,
    private val vastAd: VastAd,
    private val renderer: Renderer,
    private val delayedLoad: Boolean,
    private val recorder: MetricRecorder?,
) : Showable {

    private val _loadedState = MutableStateFlow(false)
    override val isLoaded: StateFlow<Boolean?> = _loadedState.asStateFlow()

    /**
     * Starts as the incomplete-load error so a loader that has not finished still holds a failure;
     * success sets it to null.
     */
    private var loadError: DecodeResult? =
        DecodeFailure(ErrorDescribable.VAST_AD_LOAD_INCOMPLETE_ERROR)

    /**
     * Kept so the next showAfter can cancel a load that is still running.
     */
    private var loadJob: Job? = null

    private var eventTracker: MetricEvent? = null
    private var adId: String? = null

    /**
     * Starts loading the ad, replacing any load that is still in progress.
     */
    override fun showAfter(
        delayMillis: Long,
        adLoadListener: AdLoadListener?,
    ) {
        if (delayedLoad) {
            loadJob?.cancel()
            loadJob = scope.launch {
                MolocoLogger.debug(
                    "VastAdLoader",
                    "Waiting for load result before showing ad.",
                )
                val deferred = async { renderer.load(ortbImp, vastAd) }
                // For example, delayMillis 3000 with a load taking 5000 ms yields null, so the
                // incomplete error is used; a zero or negative delay times out at once.
                val result = withTimeoutOrNull(delayMillis) { deferred.await() }
                    ?: DecodeFailure(ErrorDescribable.VAST_AD_LOAD_INCOMPLETE_ERROR)
                if (result is DecodeFailure) {
                    onLoadFailed(this@VastAdLoader, deferred, adLoadListener, result.error)
                } else {
                    loadError = null
                    _loadedState.value = true
                }
            }
        } else {
            // No timeout here: await waits as long as renderer.load takes and delayMillis is
            // unused.
            loadJob?.cancel()
            loadJob = scope.launch {
                MolocoLogger.debug("VastAdLoader", "Loading without a time limit.")
                val deferred = async { renderer.load(ortbImp, vastAd) }
                val result = deferred.await()
                if (result is DecodeFailure) {
                    onLoadFailed(this@VastAdLoader, deferred, adLoadListener, result.error)
                } else {
                    loadError = null
                    _loadedState.value = true
                }
            }
        }
    }

    companion object {
        /**
         * Cancels the pending load, stores the error and notifies the listener.
         */
        @JvmStatic
        fun onLoadFailed(
            loader: VastAdLoader,
            deferred: Deferred<*>,
            adLoadListener: AdLoadListener?,
            error: AdLoadError,
        ) {
            MolocoLogger.error("VastAdLoad", "Vast AD failed to load: $error")
            // After a timeout this stops the still-running load; when load returned a failure the
            // deferred is already complete and cancel has no effect.
            deferred.cancel()
            loader.loadError = DecodeFailure(error)
            adLoadListener?.onError(error)
        }
    }
}
