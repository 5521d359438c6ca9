/*
 * Click handler for a MediaView whose action code picks the behavior. Action 0 marks the view as
 * clicked and starts playback. Any other value toggles mute, but only while video is available.
 * Both branches report the click to SensorsDataAutoTrackHelper afterward.
 */
package io.bidmachine.nativead.view;

import android.media.MediaPlayer;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MediaViewClickListener implements View.OnClickListener {
    /**
     * 0 means play on click, and any other value means mute toggle.
     */
    public final int action;
    public final MediaView mediaView;

    public MediaViewClickListener(MediaView mediaView, int i) {
        this.action = i;
        this.mediaView = mediaView;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MediaView view2 = mediaView;
                {
                    view2.clicked = true;
                    view2.startPlayback();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                MediaView view3 = mediaView;
                {
                    // Toggle mute
                    if (view3.isVideoAvailable()) {
                        // muted picks the direction: volume 1.0 restores both channels and 0.0
                        // silences them. The flag flips even when player is null.
                        if (view3.muted) {
                            MediaPlayer player = view3.player;
                            if (player != null) {
                                player.setVolume(1.0f, 1.0f);
                            }
                            view3.muted = false;
                        } else {
                            MediaPlayer player = view3.player;
                            if (player != null) {
                                player.setVolume(0.0f, 0.0f);
                            }
                            view3.muted = true;
                        }
                        // Reached only when video is available, after the muted flag has changed.
                        view3.updateVolumeUi();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
