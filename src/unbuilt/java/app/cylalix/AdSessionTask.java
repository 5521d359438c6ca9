/*
 * Runs one step of ad-measurement work on a VAST request. Task type 0 sets up the measurer from
 * the request and starts its session with the measurer's resource list. Any other type registers
 * the ad's verification resources and skip offset. Failures in either branch are logged, not
 * rethrown.
 */
package app.cylalix;

import app.http.Logger;

import io.bidmachine.iab.vast.VastRequest;
import io.bidmachine.iab.vast.processor.VastAd;
import io.bidmachine.measurer.VastOMSDKAdMeasurer;

public final class AdSessionTask implements Runnable {
    public final int taskType;
    public final VastOMSDKAdMeasurer measurer;
    public final VastRequest vastRequest;

    public AdSessionTask(VastOMSDKAdMeasurer measurer, VastRequest vastRequest, int taskType) {
        this.taskType = taskType;
        this.measurer = measurer;
        this.vastRequest = vastRequest;
    }

    @Override
    public final void run() {
        // Only 0 is special; every other taskType value, negative ones included, falls to the
        // verification branch.
        switch(this.taskType) {
            case 0: {
                VastOMSDKAdMeasurer measurer = this.measurer;

                try {
                    measurer.setupAdMeasurer(this.vastRequest);
                    measurer.startAdSession(measurer.resourceList);
                } catch (Throwable error) {
                    Logger.logError(error);
                }
                return;
            }
            default: {
                VastOMSDKAdMeasurer measurer = this.measurer;
                VastRequest request = this.vastRequest;

                try {
                    VastAd ad = request.vastAd;
                    // A request with no parsed ad passes null here rather than throwing.
                    measurer.addVerificationScriptResourceList(ad != null ? ad.adVerifications : null);
                    measurer.setSkipOffset(request.skipOffset);
                } catch (Throwable error) {
                    Logger.logError(error);
                }
                return;
            }
        }
    }
}
