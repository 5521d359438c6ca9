/*
 * Forwards a volume change to a measurer's media events when they exist and logs the event name,
 * logging rather than propagating any error.
 */
package app.cylalix;

import app.http.Logger;

import io.bidmachine.measurer.OMSDKAdMeasurer;

public final class VolumeChangeTask implements Runnable {
    public final OMSDKAdMeasurer measurer;
    public final float volume;

    public VolumeChangeTask(OMSDKAdMeasurer measurer, float volume) {
        this.measurer = measurer;
        this.volume = volume;
    }

    @Override
    public final void run() {
        OMSDKAdMeasurer measurer = this.measurer;

        try {
            // Without media events, the change is dropped with no log entry.
            if(measurer.mediaEvents != null) {
                measurer.mediaEvents.volumeChange(this.volume);
                measurer.log("onMediaVolumeChanged");
            }
        } catch (Throwable error) {
            Logger.logError(error);
        }

    }
}
