/*
 * Runs one Open Measurement event for an OMMeasurer, chosen by an integer action: 0 reports a
 * click as a user interaction, 1 records an impression, and any other value hands the session's
 * AdEvents to the measurer's onAdLoaded. Each branch reads the measurer's event objects when run,
 * not when constructed, and skips quietly when they are null. It logs the event name after the
 * call and sends any Throwable to Logger, so no exception leaves run.
 */
package io.bidmachine.ads.networks.adaptiverendering.measurer;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.InteractionType;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import app.http.Logger;

public final class AdEventRunnable implements Runnable {
    public final int action;
    public final OMMeasurer measurer;

    public AdEventRunnable(OMMeasurer measurer, int action) {
        this.action = action;
        this.measurer = measurer;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                OMMeasurer measurer = this.measurer;
                try {
                    MediaEvents mediaEvents = measurer.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.adUserInteraction(InteractionType.CLICK);
                        measurer.log("onAdClicked");
                    }
                } catch (Throwable th2) {
                    Logger.logError(th2);
                }
                break;
            }
            case 1: {
                OMMeasurer measurer = this.measurer;
                try {
                    // Impression and loaded events need a prepared session, while the click branch
                    // only needs non-null MediaEvents.
                    if (measurer.isSessionPrepared()) {
                        AdEvents adEvents = measurer.adEvents;
                        if (adEvents != null) {
                            adEvents.impressionOccurred();
                            measurer.log("onAdShown");
                        }
                    }
                } catch (Throwable th2) {
                    Logger.logError(th2);
                }
                break;
            }
            default:
                OMMeasurer measurer = this.measurer;
                try {
                    if (measurer.isSessionPrepared()) {
                        AdEvents adEvents = measurer.adEvents;
                        if (adEvents != null) {
                            // The log line is written only after onAdLoaded returns, so a throw
                            // there skips it.
                            measurer.onAdLoaded(adEvents);
                            measurer.log("onAdLoaded");
                        }
                    }
                } catch (Throwable th2) {
                    Logger.logError(th2);
                }
                break;
        }
    }
}
