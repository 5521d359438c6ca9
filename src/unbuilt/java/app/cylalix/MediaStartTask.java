/*
 * Reports media playback start to a measurer's media events and then logs the event name, skipping
 * silently when the measurer has no media events.
 */
package app.cylalix;

import app.http.Logger;

import io.bidmachine.measurer.OMSDKAdMeasurer;

public final class MediaStartTask implements Runnable {
    public final OMSDKAdMeasurer measurer;
    public final float duration;
    public final float volume;

    public MediaStartTask(OMSDKAdMeasurer measurer, float duration, float volume) {
        this.measurer = measurer;
        this.duration = duration;
        this.volume = volume;
    }

    @Override
    public final void run() {
        OMSDKAdMeasurer measurer = this.measurer;

        try {
            if(measurer.mediaEvents != null) {
                // duration is given in milliseconds, CYLALIX expects seconds
                measurer.mediaEvents.start(this.duration / 1000.0F, this.volume);
                measurer.log("onMediaStarted");
            }
        } catch (Throwable error) {
            Logger.logError(error);
        }

    }
}
