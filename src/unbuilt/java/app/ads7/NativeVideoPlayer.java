/*
 * Plays video through an Android MediaPlayer behind the BasePlayer contract, showing frames in a
 * b_2 view. The constructor wires prepare, error, seek and completion listeners that each call
 * back into this player, so readiness and progress arrive asynchronously. The expected order is
 * setDataSource, then prepare, then resume once onMediaReady has fired. release tears down
 * progress tracking, the view's surface and finally the MediaPlayer, after which the object cannot
 * be reused.
 */
package app.ads7;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import io.bidmachine.rendering.internal.adform.video.player.media.b_2;

import java.io.IOException;

import kotlin.Unit;

import app.launch.MainThreadHandler;
import player.video.BasePlayer;
import player.video.VideoQuartileTracker;

public final class NativeVideoPlayer extends BasePlayer {
    public final Context appContext;
    public final MediaPlayer mediaPlayer;
    public final b_2 videoView;
    /**
     * Last volume given to changeVolume. getVolume reports this field, and calling setVolume alone
     * leaves it unchanged.
     */
    public float volume = 1.0F;

    public NativeVideoPlayer(Context context) {
        // The application context is what setDataSource uses to resolve URIs.
        appContext = context.getApplicationContext();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);
        // Audio is marked as media playback so the system routes it like other media.
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnErrorListener(new ErrorListener(this));
        mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        videoView = new b_2(context);
        // The view's listener is an EventSource whose target is this player; VideoSurfaceListener
        // casts back through that target.
        videoView.setListener(new EventSource(this, 0));
        videoView.setMediaPlayer(mediaPlayer);
    }

    @Override
    public final void resumePlayback() {
        resume();
        // The player starts first and subscribers are notified afterwards; pausePlayback follows
        // the same order.
        onResumed();
    }

    @Override
    public final void seekTo(long position) {
        // MediaPlayer.seekTo takes int milliseconds, so the long position is narrowed to int.
        mediaPlayer.seekTo((int) position);
    }

    @Override
    public final void pause() {
        mediaPlayer.pause();
    }

    @Override
    public final void pausePlayback() {
        pause();
        onPaused();
    }

    @Override
    public final float getVolume() {
        return volume;
    }

    @Override
    public final boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public final View getView() {
        return videoView;
    }

    @Override
    public final void stop() {
        mediaPlayer.stop();
    }

    @Override
    public final void prepare() {
        // prepareAsync returns at once; readiness arrives later through PreparedListener, and a
        // data source must already be set.
        mediaPlayer.prepareAsync();
    }

    @Override
    public final void resume() {
        mediaPlayer.start();
    }

    @Override
    public final long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public final void setDataSource(Uri uri) throws IOException {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // reset returns the MediaPlayer to its idle state, because setDataSource throws
        // IllegalStateException in any other state, for example after earlier playback.
        mediaPlayer.reset();
        mediaPlayer.setDataSource(appContext, uri);
    }

    @Override
    public final long getPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public final void release() {
        // Progress tracking is stopped first: the tracker is disabled and its posted callbacks are
        // removed, so it cannot run against a released player.
        lastProgress = null;
        VideoQuartileTracker quartile = progressTracker;
        quartile.enabled.set(false);
        MainThreadHandler.removeCallbacks(quartile);
        b_2 videoView = this.videoView;
        // Detaching the surface may throw if the player is in a bad state; the Throwable is
        // swallowed so teardown still runs to the end.
        try {
            MediaPlayer mediaPlayer = videoView.Wwwwwwwwww;
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(null);
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
        }
        Surface surface = videoView.Wwwwwwwww;
        if (surface != null) {
            surface.release();
        }
        videoView.Wwwwwwwww = null;
        videoView.Wwwwwwwwww = null;
        // The texture listener is unregistered so that later surface callbacks do not reach this
        // released player.
        videoView.Wwwwwwwwwwww.setSurfaceTextureListener(null);
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        // After release the MediaPlayer cannot be used again, so every other method of this object
        // fails from then on.
        mediaPlayer2.reset();
        mediaPlayer2.release();
    }

    @Override
    public final void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public final void changeVolume(float volume) {
        // Stores, applies and then announces the volume, so getVolume matches what subscribers
        // were told.
        this.volume = volume;
        setVolume(volume);
        onVolumeChanged(volume);
    }

}
