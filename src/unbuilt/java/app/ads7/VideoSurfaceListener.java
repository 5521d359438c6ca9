/*
 * Links a TextureView's surface lifecycle to playback. When a texture becomes available, it wraps
 * the texture in a Surface, attaches it to the view's MediaPlayer if there is one, and stores it
 * on the view. On destruction it reports an error to the owning NativeVideoPlayer, but only when
 * playback was running. Returning false from onSurfaceTextureDestroyed leaves it to the caller to
 * release the SurfaceTexture.
 */
package app.ads7;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import io.bidmachine.rendering.internal.adform.video.player.media.b_2;
import io.bidmachine.rendering.model.Wwwwwwww_2;

import kotlin.Unit;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    public final b_2 player;

    public VideoSurfaceListener(b_2 videoView) {
        player = videoView;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        b_2 videoView = player;
        Surface newSurface = new Surface(surface);
        int i = b_2.Wwwwwwww;
        // A failure in setSurface is swallowed, so the surface is still stored below and
        // NativeVideoPlayer.release can free it.
        try {
            MediaPlayer mediaPlayer = videoView.Wwwwwwwwww;
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(newSurface);
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
        }
        videoView.Wwwwwwwww = newSurface;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        PlaybackCallback listener = player.getListener();
        if (listener != null) {
            // Assumes the listener is the EventSource set up by NativeVideoPlayer; any other
            // listener type throws ClassCastException here.
            NativeVideoPlayer nativeVideoPlayer = (NativeVideoPlayer) ((EventSource) listener).target;
            boolean playing = false;
            // isPlaying can throw once the player has been released; that case counts as not
            // playing.
            try {
                playing = nativeVideoPlayer.mediaPlayer.isPlaying();
            } catch (Exception e) {
            }
            // Losing the surface while paused or stopped ends quietly; only active playback is
            // reported as an error.
            if (playing) {
                nativeVideoPlayer.onError(new Wwwwwwww_2("Surface Destroyed"));
            }
            return false;
        }
        return false;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
