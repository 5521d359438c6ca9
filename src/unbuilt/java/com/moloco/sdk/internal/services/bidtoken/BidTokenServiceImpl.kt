/*
 * Produces a bid token by fetching the server response, using its public key and config to get a
 * client token, and joining the two. A mutex serializes calls, so concurrent callers wait and each
 * runs its own full fetch. Every outcome is recorded through the recorder. Any failure returns an
 * empty string rather than throwing.
 */
package com.moloco.sdk.internal.services.bidtoken

import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.SimpleMetricEvent
import com.moloco.sdk.acm.recorder.MetricRecorder
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.client_metrics_data.ClientMetricsData
import com.moloco.sdk.internal.client_metrics_data.MetricKey
import com.moloco.sdk.internal.client_metrics_data.MetricKeys
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Builds the bid token from the server token and the client token.
internal class BidTokenServiceImpl(
    private val api: BBTAPI,
    private val tokenConfig: CBTProvider,
) {
    /**
     * Guards fetchBidToken so that fetches from different callers never interleave.
     */
    private val mutex = Mutex()

    suspend fun fetchBidToken(metricsRecorder: MetricRecorder): String {
        // Make sure only one fetch call can be in progress at any given time.
        return mutex.withLock {
            // Created before the API call. The cast requires the passed recorder to actually be a
            // MetricsRecorder.
            val metricEvent = (metricsRecorder as MetricsRecorder).create(MetricKeys.BidTokenFetch.eventName)

            val bidTokenAPIResponse = api.fetchBidTokenResponse(metricsRecorder)

            // Server token (BBT)
            if (!bidTokenAPIResponse.bidToken.isNotEmpty()) {
                recordBidTokenFetch(metricEvent, metricsRecorder, "server")
                return@withLock ""
            }

            // Client token (CBT)
            val cbt = tokenConfig.fetch(metricsRecorder, bidTokenAPIResponse.publicKey, bidTokenAPIResponse.bidTokenConfig)
            // Covers both a failed Result and a successful but empty token; either case gives
            // reason "client".
            if (cbt.getOrDefault("").isEmpty()) {
                MolocoLogger.error("BidTokenServiceImpl", "CBT has error")
                recordBidTokenFetch(metricEvent, metricsRecorder, "client")
                return@withLock ""
            }

            // For example, server token "abc" and client token "xyz" give "abc:xyz".
            val bidToken = "${bidTokenAPIResponse.bidToken}:${cbt.getOrDefault("")}"

            recordBidTokenFetch(metricEvent, metricsRecorder)

            bidToken
        }
    }

    companion object {
        /**
         * A null errorCode means success; otherwise it becomes the failure reason on both events
         * recorded: a new SimpleMetricEvent and the event passed in.
         */
        private fun recordBidTokenFetch(
            metricEvent: MetricEvent,
            metricsRecorder: MetricRecorder,
            errorCode: String? = null
        ) {
            if (errorCode != null) {
                val bidTokenFetchErrorEvent = SimpleMetricEvent(
                    key = ClientMetricsData.BidTokenFetch.eventName
                ).apply {
                    put(MetricKey.Result.tagName, "failure")
                    put(MetricKey.Reason.tagName, errorCode)
                }
                (metricsRecorder as MetricsRecorder).record(bidTokenFetchErrorEvent)

                metricEvent.put(MetricKey.Result.tagName, "failure")
                metricEvent.put(MetricKey.Reason.tagName, errorCode)
                metricsRecorder.record(metricEvent)
            } else {
                val bidTokenFetchSuccessEvent = SimpleMetricEvent(
                    key = ClientMetricsData.BidTokenFetch.eventName
                ).apply {
                    put(MetricKey.Result.tagName, "success")
                }
                (metricsRecorder as MetricsRecorder).record(bidTokenFetchSuccessEvent)

                metricEvent.put(MetricKey.Result.tagName, "success")
                metricsRecorder.record(metricEvent)
            }
        }
    }
}
