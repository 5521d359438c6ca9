/*
 * Updates the b_2 view's aspect ratio whenever the MediaPlayer reports a new video size.
 */
package app.ads7;

import android.media.MediaPlayer;

import io.bidmachine.rendering.internal.adform.video.player.media.b_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final b_2 player;

    public VideoSizeListener(b_2 videoView) {
        player = videoView;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Float division is used, so 1920 by 1080 gives about 1.78; a height of 0 gives Infinity,
        // or NaN when the width is also 0.
        player.setVideoAspectRatio((float) width / height);
    }
}
