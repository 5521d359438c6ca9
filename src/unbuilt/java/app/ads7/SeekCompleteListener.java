/*
 * After each seek completes, reports the player's current position as progress to the owning
 * NativeVideoPlayer.
 */
package app.ads7;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final NativeVideoPlayer player;

    public SeekCompleteListener(NativeVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        NativeVideoPlayer player = this.player;
        // If getPosition throws, for example on a released player, the position stays null and
        // onProgress receives null.
        Long position = null;
        try {
            position = player.getPosition();
        } catch (Exception ignored) {
        }
        player.onProgress(position);
    }
}
