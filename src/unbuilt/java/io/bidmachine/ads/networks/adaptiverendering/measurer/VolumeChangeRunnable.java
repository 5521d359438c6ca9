/*
 * Forwards a volume change to the video measurer's MediaEvents when they exist and logs the event.
 * Any Throwable is caught and sent to Logger, so the thread running it is unaffected.
 */
package io.bidmachine.ads.networks.adaptiverendering.measurer;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import app.http.Logger;

public final class VolumeChangeRunnable implements Runnable {
    public final OMVideoMeasurer videoMeasurer;
    public final float volume;

    public VolumeChangeRunnable(OMVideoMeasurer videoMeasurer, float volume) {
        this.videoMeasurer = videoMeasurer;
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
            // The volume is passed as given, with no range check or scaling here.
            mediaEvents.volumeChange(this.volume);
            videoMeasurer.log("onMediaVolumeChanged");
        } catch (Throwable th2) {
            Logger.logError(th2);
        }
    }
}
