/*
 * When asynchronous preparation finishes, seeks to 1 ms and then tells the owning player that the
 * media is ready.
 */
package app.ads7;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final NativeVideoPlayer player;

    public PreparedListener(NativeVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.seekTo(1);
        player.onMediaReady();
    }
}
