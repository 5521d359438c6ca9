/*
 * Reports the start of media playback to the video measurer's MediaEvents with the captured
 * duration and volume. It does nothing when MediaEvents is null, logs the event on success, and
 * catches any Throwable through Logger.
 */
package io.bidmachine.ads.networks.adaptiverendering.measurer;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import app.http.Logger;

public final class MediaStartRunnable implements Runnable {
    public final OMVideoMeasurer videoMeasurer;
    public final float durationMs;
    public final float volume;

    public MediaStartRunnable(OMVideoMeasurer videoMeasurer, float durationMs, float volume) {
        this.videoMeasurer = videoMeasurer;
        this.durationMs = durationMs;
        this.volume = volume;
    }

    @Override
    public final void run() {
        OMVideoMeasurer videoMeasurer = this.videoMeasurer;
        try {
            MediaEvents mediaEvents = videoMeasurer.mediaEvents;
            if (mediaEvents == null) {
                return;
            }
            // The duration is stored in milliseconds but passed in seconds; for example, 15000 ms
            // becomes 15.0.
            mediaEvents.start(this.durationMs / 1000.0f, this.volume);
            videoMeasurer.log("onMediaStarted");
        } catch (Throwable th2) {
            Logger.logError(th2);
        }
    }
}
