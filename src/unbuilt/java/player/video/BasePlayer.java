/*
 * Bridges a concrete video player to an ad wrapper: playback callbacks become ad events, measurer
 * notifications and listener calls, while subclasses do the media work (seek, pause, release,
 * volume). Shared atomic flags drive the flow: stopped silences most outgoing events once
 * onComplete sets it, paused makes playback wait for the view, and prepared limits the ready
 * report to one. A typical order is k() to load without playing, onViewAttached to read duration
 * and start at savedPosition, then onPlayerResume and onPlayerPause to start and stop the progress
 * tracker on the main thread. Errors go through onError to onComplete, and e() handles skipping to
 * the end.
 */
package player.video;

import ads.task.MraidAdWrapper;

import ad.rendering.AdElementView;

import app.launch.MainThreadHandler;

import android.net.Uri;
import android.view.View;

import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwww_2;
import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwww;
import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.rendering.internal.event.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.rendering.measurer.Measurer;
import io.bidmachine.rendering.measurer.VideoMeasurer;
import io.bidmachine.rendering.model.EventType;
import io.bidmachine.rendering.model.Wwwwwwww_2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

@SuppressWarnings("SameReturnValue")
public abstract class BasePlayer implements Wwwwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwww_2 {

    /**
     * The tracker is built with this player, and its running flag and quartile counter are reset
     * by k(), onPlayerResume and onPlayerPause.
     */
    public final VideoQuartileTracker progressTracker;
    /**
     * Set only by onComplete and cleared only by k(); while it is true, callbacks send no ad
     * events.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Flipped from false to true in onViewAttached so the ready notification goes out at most
     * once; nothing here resets it.
     */
    public final AtomicBoolean prepared = new AtomicBoolean(false);
    /**
     * Starts at -1 so the first real value, for example 0, differs from it and is reported.
     */
    public final AtomicLong lastProgress = new AtomicLong(-1L);
    /**
     * Set by k() and consumed by onViewAttached, which starts playback only when it takes this
     * flag from true to false.
     */
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public Uri mediaUri;
    /**
     * Stays -1 until onViewAttached reads it; it is sent with progress events and is the seek
     * target when skipping.
     */
    public long duration = -1;
    /**
     * Holds the last known mute state so that onVolumeChanged reports only transitions.
     */
    public volatile boolean muted = false;
    /**
     * Decides whether e() skips at all, and whether play() failures go to onError, which completes
     * playback, or to onPlaybackError.
     */
    public volatile boolean playWhenReady = false;
    /**
     * Written by play() and by e(), and read by onViewAttached as the resume point.
     */
    public long savedPosition;
    public AdElementView view;

    public BasePlayer() {
        this.progressTracker = new VideoQuartileTracker(this);
    }

    /**
     * Mutes by setting volume 0; any exception from the subclass is swallowed, so this call never
     * throws.
     */
    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final Integer nId) {
        try {
            changeVolume(0f);
        } catch (final Exception ignored) {
        }
    }

    /**
     * Unmutes by setting volume 1, swallowing exceptions the same way.
     */
    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final Integer nId) {
        try {
            changeVolume(1f);
        } catch (final Exception ignored) {
        }
    }

    /**
     * The step play(true, ...) runs after seeking; by default it resumes.
     */
    public void onMediaReady() {
        resume();
    }

    /**
     * Skips only when playWhenReady is set and playback is not stopped: it resets, saves the
     * current position, then seeks to duration. If onViewAttached has not run, duration is still
     * -1 and that value is passed to seekTo. stopped is checked again after the seek, so no skip
     * event is sent if completion happened in between.
     */
    @Override
    public final void e() {
        if (playWhenReady) {
            if (!stopped.get()) {
                try {
                    paused.set(false);
                    resetPlayer();
                    savedPosition = getPosition();
                } catch (final Exception ignored) {
                }
                // skipping jumps to the end of the media
                long position = duration;
                try {
                    seekTo(position);
                } catch (final Exception ignored) {
                }
                if (!stopped.get()) {
                    final AdElementView controller = this.view;
                    if (controller != null) {
                        final MraidAdWrapper adWrapper = controller.adObject;
                        // The cast requires the measurer to be a VideoMeasurer or null; any other
                        // type throws ClassCastException.
                        VideoMeasurer measurer = (VideoMeasurer) adWrapper.measurer;
                        if (measurer != null) {
                            measurer.onMediaSkipped();
                        }
                        adWrapper.eventSender.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EventType.OnSkip);
                    }
                }
            }
        }
    }

    /**
     * Reset step used by e(); by default it calls reset().
     */
    public void resetPlayer() {
        reset();
    }

    /**
     * Loads without playing: it clears stopped and the quartile count and marks paused. It then
     * calls play(false, 0), which stores 0 as savedPosition, pauses, sets mediaUri as the source
     * and releases. Exceptions that escape go to onError.
     */
    @Override
    public final void k() {
        try {
            stopped.set(false);
            progressTracker.quartile.set(0);
            paused.set(true);
            play(false, 0L);
        } catch (final Exception e) {
            onError(new Wwwwwwww_2(e.getMessage() == null ? "Unknown error" : e.getMessage()));
        }
    }

    /**
     * Duration is read first so that later progress and skip logic can use it. Playback starts at
     * savedPosition only on the first attach after k(), and the measurer and listener hear about
     * readiness only once.
     */
    public final void onViewAttached() {
        try {
            duration = getDuration();
        } catch (final Exception ignored) {
        }
        if (paused.compareAndSet(true, false)) {
            play(true, savedPosition);
        }
        if (prepared.compareAndSet(false, true)) {
            final AdElementView controller = this.view;
            if (controller != null) {
                final MraidAdWrapper adWrapper = controller.adObject;
                Measurer measurer = (VideoMeasurer) adWrapper.measurer;
                if (measurer != null) {
                    measurer.onViewReady(getView());
                }
                adWrapper.listener.onReady(adWrapper);
            }
        }
    }

    /**
     * A non-null position is stored before branching; for example, play(true, 5000L) saves 5000,
     * seeks there (seek failures are ignored) and calls onMediaReady. A null exception message
     * becomes "Unknown error".
     */
    @SuppressWarnings("RedundantIfStatement")
    public final void play(final boolean shouldPlay, final Long position) {
        try {
            if (position != null) {
                savedPosition = position;
            }
            if (shouldPlay) {
                if (position != null) {
                    try {
                        seekTo(position);
                    } catch (final Exception ignored) {
                    }
                }
                onMediaReady();
            } else {
                pause();
                if (mediaUri != null) {
                    setDataSource(mediaUri);
                }
                release();
            }
        } catch (final Exception e) {
            final Wwwwwwww_2 error = new Wwwwwwww_2(e.getMessage() == null ? "Unknown error" : e.getMessage());
            if (playWhenReady) {
                onError(error);
            } else {
                if (!stopped.get()) {
                    final AdElementView controller = this.view;
                    if (controller != null) {
                        final MraidAdWrapper adWrapper = controller.adObject;
                        adWrapper.onPlaybackError(error);
                    }
                }
            }
        }
    }

    /**
     * Ignored once stopped; otherwise the measurer and listener are told and onComplete runs,
     * which sets stopped so that later errors are dropped.
     */
    public final void onError(final Wwwwwwww_2 error) {
        if (stopped.get()) {
            return;
        }
        final AdElementView controller = this.view;
        if (controller != null) {
            final MraidAdWrapper adWrapper = controller.adObject;
            Measurer measurer = (VideoMeasurer) adWrapper.measurer;
            if (measurer != null) {
                measurer.onError(error);
            }
            adWrapper.listener.onError(adWrapper, error);
        }
        onComplete();
    }

    /**
     * Any pending tracker run is cancelled before a new post, so repeated resumes queue only one
     * new run.
     */
    public final void onPlayerResume() {
        if (!stopped.get()) {
            final AdElementView controller = this.view;
            if (controller != null) {
                final MraidAdWrapper adWrapper = controller.adObject;
                adWrapper.onStart();
                VideoMeasurer measurer = (VideoMeasurer) adWrapper.measurer;
                if (measurer != null) {
                    measurer.onMediaResumed();
                }
                adWrapper.eventSender.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EventType.OnResume);
            }
        }
        if (!stopped.get()) {
            progressTracker.running.set(false);
            MainThreadHandler.cancel(progressTracker);
            progressTracker.running.set(true);
            MainThreadHandler.post(progressTracker);
        }
    }

    /**
     * The tracker is stopped even when already stopped, so no progress ticks follow completion.
     */
    public final void onPlayerPause() {
        if (!stopped.get()) {
            final AdElementView controller = this.view;
            if (controller != null) {
                final MraidAdWrapper adWrapper = controller.adObject;
                VideoMeasurer measurer = (VideoMeasurer) adWrapper.measurer;
                if (measurer != null) {
                    measurer.onMediaPaused();
                }
                adWrapper.eventSender.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EventType.OnPause);
            }
        }
        progressTracker.running.set(false);
        MainThreadHandler.cancel(progressTracker);
    }

    /**
     * Sends only non-null values that differ from the previous one; for example, 1000 then 1000
     * sends once. The value is stored even when stopped.
     */
    public final void onProgress(final Long progress) {
        if (progress != null && lastProgress.getAndSet(progress) != progress && !stopped.get()) {
            final AdElementView controller = this.view;
            if (controller != null) {
                final MraidAdWrapper adWrapper = controller.adObject;
                adWrapper.eventSender.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EventType.OnProgress, duration, progress);
            }
        }
    }

    /**
     * Volume 0 while unmuted reports a mute, and a non-zero volume while muted reports an unmute;
     * 0.5 while unmuted changes no mute state. The measurer receives every volume.
     */
    public final void onVolumeChanged(final float volume) {
        if (volume == 0 && !muted) {
            muted = true;
            onMuteChanged(true);
        } else if (volume != 0 && muted) {
            muted = false;
            onMuteChanged(false);
        }
        if (!stopped.get()) {
            final AdElementView controller = this.view;
            if (controller != null) {
                final MraidAdWrapper adWrapper = controller.adObject;
                VideoMeasurer measurer = (VideoMeasurer) adWrapper.measurer;
                if (measurer != null) {
                    measurer.onMediaVolumeChanged(volume);
                }
            }
        }
    }

    /**
     * The parameter hides the field; the event carries the ad view's id, or null when there is no
     * view.
     */
    public final void onMuteChanged(final boolean muted) {
        if (!stopped.get()) {
            final AdElementView controller = this.view;
            if (controller != null) {
                final MraidAdWrapper adWrapper = controller.adObject;
                final View view = adWrapper.getView();
                final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 eventDispatcher = adWrapper.eventSender;
                final Integer bvId = (view != null) ? view.getId() : null;
                if (muted) {
                    eventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EventType.OnMute, bvId);
                } else {
                    eventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EventType.OnUnMute, bvId);
                }
            }
        }
    }

    /**
     * compareAndSet makes completion report at most once and keeps other callbacks silent until
     * k() runs again.
     */
    public final void onComplete() {
        if (stopped.compareAndSet(false, true)) {
            final AdElementView controller = this.view;
            if (controller != null) {
                final MraidAdWrapper adWrapper = controller.adObject;
                VideoMeasurer measurer = (VideoMeasurer) adWrapper.measurer;
                if (measurer != null) {
                    measurer.onMediaCompleted();
                }
                adWrapper.eventSender.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EventType.OnComplete);
            }
        }
    }

    /**
     * Volume step used by the two mute methods; by default it forwards to setVolume.
     */
    public void changeVolume(final float volume) {
        setVolume(volume);
    }

    public abstract float getVolume();

    public abstract View getView();

    /**
     * Called by play(false, ...) with mediaUri when it is set; an IOException is caught there and
     * routed as an error.
     */
    public abstract void setDataSource(final Uri url) throws IOException;

    public abstract void onResume();

    public abstract void reset();

    public abstract long getPosition();

    public abstract long getDuration();

    /**
     * Targets come from play() positions and from duration in e().
     */
    public abstract void seekTo(final long msec);

    public abstract boolean isPlaying();

    public abstract void setVolume(final float volume);

    public abstract void resume();

    public abstract void pause();

    public abstract void release();

}
