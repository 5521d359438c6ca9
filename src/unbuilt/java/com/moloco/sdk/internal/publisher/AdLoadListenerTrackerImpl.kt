/*
 * Reports the start, success and failure of an ad load to logs, client metrics and the publisher's
 * listener. Each callback first writes a log entry through PublisherLog or AdLoadFailureLog, but
 * only if the optional text record carries that stage's text field. Success and failure then set
 * result and ad-type attributes on the shared impressionDepthPolicy event and record it. Next they
 * build and record a separate MetricEvent2 count event, and only then call adListener.
 * onAdLoadStarted only logs. Because impressionDepthPolicy is held for the tracker's lifetime,
 * both terminal callbacks write into that same object.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.MetricEvent2
import com.moloco.sdk.acm.recorder.MetricRecorder
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.ImpressionStore
import com.moloco.sdk.internal.MolocoInternalAdError
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.client_metrics_data.ClientMetricsData
import com.moloco.sdk.internal.client_metrics_data.MetricKey
import com.moloco.sdk.internal.ortb.model.OptionalTextRecord
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.MolocoAd
import java.util.Locale

/**
 * creativeTypeProvider is not evaluated here; it is handed to CreativeTypeMetrics at each terminal
 * callback, so the creative type is read when the load ends.
 */
class AdLoadListenerTrackerImpl(
    val adListener: AdLoad.Listener?,
    val adId: ImpressionStore,
    val impressionDepthPolicy: MetricEvent,
    val adFormatType: AdFormatType,
    val format: MetricRecorder,
    val creativeTypeProvider: () -> Any?
) : AdEventMarker {

    override fun onAdLoadSuccess(ad: MolocoAd, optionalTextStore: OptionalTextRecord?) {
        MolocoLogger.info(
            "AdLoadListenerTrackerImpl",
            "onAdLoadSuccess: $ad"
        )
        if (optionalTextStore != null) {
            // Each stage reads its own text field: success uses optionalText1 with the current
            // wall-clock time, failure uses optionalText2, and start uses optionalText3.
            optionalTextStore.optionalText1?.run {
                PublisherLog.logImpression(
                    adId,
                    this,
                    System.currentTimeMillis(),
                )
            }
        }
        impressionDepthPolicy.addAttribute(MetricKey.Result.keyName(), "success")
        impressionDepthPolicy.addAttribute(
            MetricKey.AdType
                .keyName(),
            adFormatType.name
                .lowercase(Locale.ROOT)
        )
        // A null creative type leaves the attribute off the event rather than setting an empty
        // value.
        val metricKeyClickVals: String? = CreativeTypeMetrics.creativeTypeOf(creativeTypeProvider)
        if (metricKeyClickVals != null) {
            impressionDepthPolicy.addAttribute(MetricKey.CreativeType.keyName(), metricKeyClickVals)
        }
        // Both events go through the same recorder, and the impressionDepthPolicy event is
        // recorded before the LoadAdSuccess count event.
        val recorder = format as MetricsRecorder
        recorder.recordMetricEvent(impressionDepthPolicy)
        val metricEvent: MetricEvent2 = MetricEvent2(ClientMetricsData.LoadAdSuccess.eventName())
        metricEvent.addAttribute(
            MetricKey.AdType
                .keyName(),
            adFormatType.name
                .lowercase(Locale.ROOT)
        )
        CreativeTypeMetrics.addCreativeType(metricEvent, creativeTypeProvider)
        recorder
            .recordMetricEvent2(metricEvent)
        // The listener is notified only after both metrics are recorded; with a null listener the
        // metrics are still recorded.
        adListener?.onAdLoadSuccess(ad)
    }

    /**
     * The start stage records no metric; it only logs, and only writes an impression entry when
     * optionalText3 is present.
     */
    override fun onAdLoadStarted(ad: MolocoAd, timestampMillis: Long, optionalTextStore: OptionalTextRecord?) {
        val val2 = "onAdLoadStarted: " + ad + ", " + timestampMillis
        MolocoLogger.info("AdLoadListenerTrackerImpl", val2)
        if (optionalTextStore != null) {
            val val3 = optionalTextStore.optionalText3
            if (val3 != null) {
                // Uses the caller's timestampMillis rather than the current time, so the entry
                // reflects when loading began.
                PublisherLog.logImpression(adId, val3, timestampMillis)
            }
        }
    }

    override fun onAdLoadFailed(error: MolocoInternalAdError, optionalTextStore: OptionalTextRecord?) {
        MolocoLogger.info("AdLoadListenerTrackerImpl", "onAdLoadFailed: $error")
        if (optionalTextStore != null) {
            optionalTextStore.optionalText2?.run {
                val timestamp: Long = System.currentTimeMillis()
                AdLoadFailureLog.logImpressionFailed(
                    this,
                    timestamp,
                    error,
                )
            }
        }

        val adKoError = error.details
        val internalMolocoAdError = error.molocoAdError
        val subErrorType = error.subErrorType
        // Reads the "missing_fields" entry from the error details; an absent key gives null, which
        // later suppresses the attribute.
        val adKoOrNull = adKoError["missing_fields"] as String?
        impressionDepthPolicy.addAttribute(MetricKey.Result.keyName(), "failure")
        impressionDepthPolicy.addAttribute(
            MetricKey.Reason
                .keyName(),
            subErrorType.getDescription()
        )
        impressionDepthPolicy.addAttribute(
            MetricKey.AdType
                .keyName(),
            adFormatType.name
                .lowercase(Locale.ROOT)
        )
        val recorderVar = format as MetricsRecorder
        recorderVar.recordMetricEvent(impressionDepthPolicy)
        val metricEvent = MetricEvent2(
            ClientMetricsData.LoadAdFailed.eventName()
        )
        // The network name goes only on the count event, not on impressionDepthPolicy.
        metricEvent.addAttribute("network", internalMolocoAdError.networkName)
        metricEvent.addAttribute(
            MetricKey.Reason
                .keyName(),
            subErrorType.getDescription()
        )
        metricEvent.addAttribute(
            MetricKey.AdType
                .keyName(),
            adFormatType.name
                .lowercase(Locale.ROOT)
        )
        CreativeTypeMetrics.addCreativeType(metricEvent, creativeTypeProvider)
        // The attribute is added only for a non-null value with non-whitespace content, e.g. "" or
        // "  " is skipped while "bid.adm" is added.
        if (!(adKoOrNull == null) && !adKoOrNull.isBlank()) {
            metricEvent.addAttribute(MetricKey.MissingFields
                .keyName(), adKoOrNull)
        }
        recorderVar.recordMetricEvent2(metricEvent)
        // The publisher receives molocoAdError, not the internal wrapper with its subErrorType and
        // details.
        adListener?.onAdLoadFailed(internalMolocoAdError)
    }
}
