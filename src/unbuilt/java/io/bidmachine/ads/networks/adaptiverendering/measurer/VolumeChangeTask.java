/*
 * Posts a volume change to the measurer's OM media events when run, logging success; any throwable
 * from the call is caught and logged so it never escapes run.
 */
package io.bidmachine.ads.networks.adaptiverendering.measurer;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import common.Logger;

public final class VolumeChangeTask implements Runnable {

    public final float volume;

    public final OMVideoMeasurer measurer;

    public VolumeChangeTask(OMVideoMeasurer measurer, float volume) {
        this.measurer = measurer;
        this.volume = volume;
    }

    @Override
    public void run() {
        OMMeasurer measurer = this.measurer;
        try {
            MediaEvents mediaEvents = measurer.mediaEvents;
            // Without media events the task does nothing, not even log.
            if (mediaEvents != null) {
                mediaEvents.volumeChange(volume);
                measurer.log("onMediaVolumeChanged");
            }
        } catch (Throwable e) {
            Logger.error(e);
        }
    }

}
