/*
 * Runnable for a MediaView, with action picking the job. Action 0 handles a timeout, 1 calls
 * resetTimer, 2 stops the timer and also cancels it when timerActive is set, and any other value
 * starts playback. The timeout path returns the view to the image state and drops its Timer. It
 * also marks the view finished and not loading, then reports a VAST TIMEOUT error when a VastAd is
 * present.
 */
package io.bidmachine.nativead.view;

import io.bidmachine.iab.vast.VastAd;
import io.bidmachine.iab.vast.VastErrorCode;
import io.bidmachine.nativead.NativeAdContent;
import io.bidmachine.nativead.NativeAdMarker;

import java.util.Timer;

import app.http.Logger;

public final class MediaViewTimerTask implements Runnable {
    public final int action;
    public final MediaView mediaView;

    public MediaViewTimerTask(MediaView mediaView, int i) {
        this.action = i;
        this.mediaView = mediaView;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                MediaView view = mediaView;
                {
                    // An exception anywhere in the timeout path is logged and swallowed, so case 0
                    // never throws out of run. Steps after the failing one are skipped.
                    try {
                        view.clicked = false;
                        view.resetTimer();
                        view.setState(NativeState.Image);
                        Timer timer = view.timer;
                        if (timer != null) {
                            // cancel discards the Timer's scheduled tasks, and nulling the field
                            // afterward records that no timer exists.
                            timer.cancel();
                        }
                        view.timer = null;
                        view.finished = true;
                        view.isLoading = false;
                        NativeAdMarker nativeAdMarker = view.nativeMediaData;
                        if (nativeAdMarker != null) {
                            // The TIMEOUT report is skipped when there is no media data or no
                            // VastAd; the cast expects NativeAdContent.
                            VastAd vastAd = ((NativeAdContent) nativeAdMarker).vastAd;
                            if (vastAd != null) {
                                vastAd.trackError(VastErrorCode.TIMEOUT);
                            }
                        }
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                }
                break;
            case 1:
                MediaView view2 = mediaView;
                {
                    view2.resetTimer();
                }
                break;
            case 2:
                MediaView view3 = mediaView;
                {
                    view3.stopTimer();
                    // timerActive is read after stopTimer runs, so it reflects whatever state
                    // stopTimer left.
                    if (view3.timerActive) {
                        Timer timer = view3.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        view3.timer = null;
                    }
                }
                break;
            default:
                MediaView view4 = mediaView;
                {
                    view4.startPlayback();
                }
                break;
        }
    }
}
