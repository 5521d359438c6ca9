/*
 * Records one metric event each time a WebView cannot be used, tags it with a reason supplied by
 * the caller and hands it to the metrics recorder.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;

import com.moloco.sdk.acm.MetricEvent2;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.client_metrics_data.ClientMetricsData;
import com.moloco.sdk.internal.client_metrics_data.MetricKey;

public final class WebViewUnavailableReporter {
    public final Context context;
    public final MetricsRecorder recorder;

    public WebViewUnavailableReporter(Context context, MetricsRecorder recorder) {
        this.context = context;
        this.recorder = recorder;
    }

    public final void reportWebViewUnavailable(String reason) {
        // Each call builds a fresh event named by the WebViewNotAvailable key, so repeated reports
        // produce separate events.
        MetricEvent2 metricEvent = new MetricEvent2(ClientMetricsData.WebViewNotAvailable.getValue());
        // The reason is attached under the Reason key so reports can be grouped by cause.
        metricEvent.put(MetricKey.Reason.getValue(), reason);
        recorder.record(metricEvent);
    }
}
