/*
 * Turns internal ad show, click and hide events into tracking work, then passes each one on to an
 * optional public AdShowListener. Each handler reads the optional text record when the event
 * arrives, marks the matching event in the ImpressionStore if one exists, records a MetricEvent2,
 * and calls the public listener last. Show success also reports to the transport in a background
 * coroutine. The clickProcessed flag on the shared AdEventHandler links shows and clicks: a show
 * success clears it, and the first click after that sets it.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.acm.MetricEvent2
import com.moloco.sdk.acm.recorder.MetricRecorder
import com.moloco.sdk.internal.ImpressionStore
import com.moloco.sdk.internal.MolocoInternalAdError
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.TransportHolder
import com.moloco.sdk.internal.client_metrics_data.ClientMetricsData
import com.moloco.sdk.internal.client_metrics_data.MetricKey
import com.moloco.sdk.internal.ortb.model.OptionalTextRecord
import com.moloco.sdk.internal.scheduling.CoroutineScopes
import com.moloco.sdk.internal.services.LifecycleScope
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Service2
import kotlinx.coroutines.launch

/**
 * The providers are called each time an event arrives, so each event uses the values current at
 * that moment. If listener is null, only the internal tracking runs.
 */
internal class InternalAdShowListenerImpl(
    private val listener: AdShowListener?,
    private val lifecycleScope: LifecycleScope,
    private val service: Service2,
    private val optionalTextProvider: () -> OptionalTextRecord?,
    private val adIdProvider: () -> AdIdWrapper?,
    private val impressionStore: ImpressionStore,
    private val transportHolder: TransportHolder,
    private val adFormatType: AdFormatType,
    private val metricRecorder: MetricRecorder,
    private val adEventHandler: AdRendererContainer.AdEventHandler,
    private val creativeTypeProvider: (() -> CreativeType?)?,
) : AdShowListener2 {

    override fun onAdShowSuccess(ad: MolocoAd, parentViewType: String?) {
        MolocoLogger.debug("InternalAdShowListenerImpl", "onAdShowSuccess: $ad, creativeType: ${creativeTypeProvider?.invoke()}")

        // If the provider returns null or the record has no showSuccessEvent, nothing is marked in
        // the store.
        optionalTextProvider()?.showSuccessEvent?.let {
            impressionStore.markEvent(it, System.currentTimeMillis())
        }

        // A new show allows one deduped click again
        adEventHandler.clickProcessed.set(false)

        // The timestamp is taken before the launch, so the report carries the time of the show and
        // not the time the coroutine happens to run. No report is sent when no ad id is available.
        adIdProvider()?.let { adId ->
            val currentTimeMs = System.currentTimeMillis()
            // Report the show success in the background
            CoroutineScopes.scope.launch {
                transportHolder.reportShowSuccess(service, adId, currentTimeMs)
            }
        }

        // Create show ad success metric event
        val metricEvent = MetricEvent2(ClientMetricsData.ShowAdSuccess.label()).apply {
            // The ad type is the AdFormatType constant's name in lower case. The same form is used
            // by every metric in this class.
            addAttribute(
                key = MetricKey.AdType.label(),
                value = adFormatType.name.lowercase(),
            )
            attachCreativeType(creativeTypeProvider)
        }
        // Attach the parent view type when one is given
        parentViewType?.let {
            // Only the show-success metric carries a parent view type.
            metricEvent.addAttribute(
                key = MetricKey.ParentViewType.label(),
                value = it,
            )
        }

        // Record to metric recorder
        metricRecorder.recordEvent(metricEvent)

        // The public callback runs only after the store, the transport launch and the metric have
        // been handled.
        listener?.onAdShowSuccess(ad)
    }

    override fun onAdShowFailed(adShowError: MolocoInternalAdError) {
        MolocoLogger.debug("InternalAdShowListenerImpl", "onAdShowFailed: $adShowError")
        // A failure is stored with markFailed together with the error. Other events use markEvent
        // with only a timestamp.
        optionalTextProvider()?.showFailedEvent?.let { showFailedEvent ->
            impressionStore.markFailed(
                optIntsRecord = showFailedEvent,
                timestampMs = System.currentTimeMillis(),
                error = adShowError,
            )
        }

        // Create show ad failed metric event
        val metricEvent = MetricEvent2(ClientMetricsData.ShowAdFailed.label()).apply {
            addAttribute(key = MetricKey.AdType.label(), value = adFormatType.name.lowercase())
            // The reason attribute is the error type as text. Unlike the other metrics here, this
            // one has no creative type.
            addAttribute(key = MetricKey.Reason.label(), value = adShowError.molocoAdError.errorType.toString())
        }
        // Record to metric recorder
        metricRecorder.recordEvent(metricEvent)

        // The public listener gets the wrapped molocoAdError, not the internal error object.
        listener?.onAdShowFailed(adShowError.molocoAdError)
    }

    /**
     * Only logs. It marks nothing, records no metric and does not call the public listener.
     */
    override fun onAdShown() {
        MolocoLogger.debug("InternalAdShowListenerImpl", "onCloseOrSkipButtonShown triggered in InternalAdShowListenerImpl")
    }

    override fun onAdClicked(ad: MolocoAd) {
        MolocoLogger.debug("InternalAdShowListenerImpl", "onAdClicked: $ad")
        // Report the click in the service's scope
        lifecycleScope.reportClick()

        optionalTextProvider()?.clickEvent?.let { clickEvent ->
            impressionStore.markEvent(clickEvent, System.currentTimeMillis())
        }

        // Create ad clicked metric event
        val metricEvent = MetricEvent2(ClientMetricsData.AdClicked.label()).apply {
            addAttribute(MetricKey.AdType.label(), adFormatType.name.lowercase())
            attachCreativeType(creativeTypeProvider)
        }

        // Record to metric recorder
        metricRecorder.recordEvent(metricEvent)

        // Record the deduped click only for the first click after a show
        val clickProcessed = adEventHandler.clickProcessed
        // The compare-and-set gives at most one deduped metric per show. For example, show, click,
        // click records AdClicked twice and AdClickedDeduped once. Another show success clears the
        // flag, so the next click is deduped again.
        if (clickProcessed.compareAndSet(false, true)) {
            MolocoLogger.info("AcmClickDeduper", "Deduped click logged")
            val metricEventDeduped = MetricEvent2(ClientMetricsData.AdClickedDeduped.label()).apply {
                addAttribute(
                    key = MetricKey.AdType.label(),
                    value = adFormatType.name.lowercase(),
                )
            }
            // The deduped event goes to the handler's own recorder, not to this class's
            // metricRecorder.
            adEventHandler.metricRecorder.recordEvent(metricEventDeduped)
        }
        clickProcessed.set(true)

        // Call listener after process the signal.
        listener?.onAdClicked(ad)
    }

    override fun onAdHidden(ad: MolocoAd) {
        MolocoLogger.debug("InternalAdShowListenerImpl", "onAdHidden: $ad")

        // The hidden event is marked only when the record defines one, and the metric includes the
        // creative type.
        optionalTextProvider()?.hiddenEvent?.let { hiddenEvent ->
            impressionStore.markEvent(hiddenEvent, System.currentTimeMillis())
        }

        // Create ad hidden metric event
        val metricEvent = MetricEvent2(ClientMetricsData.AdHidden.label()).apply {
            addAttribute(MetricKey.AdType.label(), adFormatType.name.lowercase())
            attachCreativeType(creativeTypeProvider)
        }

        // Record to metric recorder
        metricRecorder.recordEvent(metricEvent)

        listener?.onAdHidden(ad)
    }
}
