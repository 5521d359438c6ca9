/*
 * Hosts a centred AspectRatioTextureView that fills this frame, and holds the MediaPlayer, Surface
 * and PlaybackCallback in public fields that other code reads and writes. The constructor gives
 * the texture a VideoSurfaceListener built around this view, and setMediaPlayer gives the player a
 * VideoSizeListener built the same way, so both listeners receive the view itself. Setting a
 * player also pushes that player's current aspect ratio to the texture view.
 */
package io.bidmachine.rendering.internal.adform.video.player.media;

import app.ads7.PlaybackCallback;
import app.ads7.VideoSizeListener;
import app.ads7.VideoSurfaceListener;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.Surface;
import android.widget.FrameLayout;

import io.bidmachine.rendering.internal.view.AspectRatioTextureView;

import org.jetbrains.annotations.Nullable;

public final class VideoPlayerView extends FrameLayout {
    public static final int STATE_IDLE = 0;

    public final AspectRatioTextureView textureView;
    public PlaybackCallback listener;
    public MediaPlayer mediaPlayer;
    public Surface surface;

    public VideoPlayerView(Context context) {
        super(context);
        this.textureView = new AspectRatioTextureView(context);
        this.textureView.setSurfaceTextureListener(new VideoSurfaceListener(this));
        // Match-parent in both directions with centre gravity, so the texture view covers the
        // whole frame and stays centred in it.
        this.addView(this.textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Nullable
    public final PlaybackCallback getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable PlaybackCallback listener) {
        this.listener = listener;
    }

    /**
     * A null player skips the ratio and size-listener setup but still replaces the stored field.
     */
    public final void setMediaPlayer(@Nullable MediaPlayer player) {
        MediaPlayer mediaPlayerVar = player;
        if (mediaPlayerVar != null) {
            // Width over height in float, e.g. 1920 by 1080 gives about 1.778; a zero height gives
            // Infinity, or NaN when the width is zero too.
            setVideoAspectRatio(((float) mediaPlayerVar.getVideoWidth()) / ((float) mediaPlayerVar.getVideoHeight()));
            mediaPlayerVar.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        }
        this.mediaPlayer = mediaPlayerVar;
    }

    public final void setVideoAspectRatio(float aspectRatio) {
        this.textureView.setVideoAspectRatio(aspectRatio);
    }
}
