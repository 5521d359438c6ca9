/*
 * A Function0 whose index picks its behavior. Index 0 reports a software-rendering metric with
 * device details; any other index returns the captured acceleration flag. CoilAsyncImageSupport
 * remembers an index-0 instance, runs it as a SideEffect and shares softwareRenderingReported with
 * it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.os.Build;

import com.moloco.sdk.acm.AndroidClientMetrics;
import com.moloco.sdk.acm.MetricEvent2;
import com.moloco.sdk.acm.recorder.MetricRecorder;
import com.moloco.sdk.internal.client_metrics_data.ClientMetricsData;
import com.moloco.sdk.internal.services.DeviceInfo;
import com.moloco.sdk.service_locator.CommonServiceLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SoftwareRenderingReporter implements Function0 {
    public final boolean $isHardwareAccelerated;
    /**
     * Selects the switch branch in invoke; only 0 has its own case.
     */
    public final int index;

    public SoftwareRenderingReporter(boolean isHardwareAccelerated, int index) {
        this.index = index;
        this.$isHardwareAccelerated = isHardwareAccelerated;
    }

    @Override
    public final Object invoke() {
        boolean z = this.$isHardwareAccelerated;
        switch (this.index) {
            case 0:
                // Software rendering is reported at most once per process
                if (!z && CoilAsyncImageSupport.softwareRenderingReported.compareAndSet(false, true)) {
                    // The flag is claimed before the event is built, so if anything below fails,
                    // no later call retries the report.
                    DeviceInfo deviceInfo = CommonServiceLocator.getInstance().getDeviceInfo();
                    MetricRecorder.Companion.getClass();
                    MetricEvent2 metricEvent = new MetricEvent2(ClientMetricsData.SoftwareRenderingDetected.getMetric());
                    // Every attribute comes from DeviceInfo except the OS release string, which is
                    // read from Build.
                    metricEvent.addAttribute("manufacturer", deviceInfo.manufacturer);
                    metricEvent.addAttribute("model", deviceInfo.model);
                    metricEvent.addAttribute("os_version", Build.VERSION.RELEASE);
                    metricEvent.addAttribute("api_level", String.valueOf(deviceInfo.apiLevel));
                    AndroidClientMetrics androidClientMetrics = AndroidClientMetrics.INSTANCE;
                    AndroidClientMetrics.record(metricEvent);
                }
                return Unit.INSTANCE;
            default:
                // Boxed to fit the Object return type of Function0.
                return Boolean.valueOf(z);
        }
    }
}
