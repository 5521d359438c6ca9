/*
 * Turns player callbacks into calls on a VideoPlayer: state changes to ready or complete, play and
 * pause, volume, position, and errors wrapped in an ad error object. Where an error goes depends
 * on the player's released and stopped flags.
 */
package app.player2;

import app.render.UriLoadCallback;

import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.Www;
import io.bidmachine.rendering.model.Wwwwwwww_2;
import player.video.BasePlayer;

public final class PlayerEventListener implements Www {
    public final VideoPlayer controller;

    public PlayerEventListener(VideoPlayer controller) {
        this.controller = controller;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Only states 3 and 4 are acted on, and any other state is ignored.
        if (state == 3) {
            controller.onMediaReady();
        } else if (state == 4) {
            controller.onComplete();
        }
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwww(PlaybackException error) {
        String message = error.getMessage();
        if (message == null) {
            message = "Unknown error";
        }
        Wwwwwwww_2 adError = new Wwwwwwww_2(message);
        BasePlayer player = controller;
        // A released player reports the error itself. Otherwise the error goes to the render
        // container's target, and it is dropped if the player is stopped or has no container.
        if (player.released) {
            player.onError(adError);
        } else if (!player.stopped.get()) {
            UriLoadCallback container = player.renderContainer;
            if (container != null) {
                container.target.onError(adError);
            }
        }
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkkkkkkkkkkkkkkkk_2 oldPosition,
                                          Kkkkkkkkkkkkkkkkkkkkkkkkkk_2 newPosition, int reason) {
        // Only the new position is used; the old position and the reason are ignored.
        Long position = newPosition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        controller.onProgress(position);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            controller.onResume();
        } else {
            controller.onPause();
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        controller.onVolumeChanged(volume);
    }
}
