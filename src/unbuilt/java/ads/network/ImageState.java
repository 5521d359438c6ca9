/*
 * Acts as a MediaClock that picks between a clock supplied by a renderer and a standalone clock.
 * onRendererEnabled adopts a renderer's clock and copies the standalone clock's playback
 * parameters to it. setPlaybackParameters keeps both clocks on the same parameters, with the
 * renderer clock's result taking precedence. useStandaloneClock decides which clock answers
 * position and silence-skip queries, so the chosen clock must already be set.
 */
package ads.network;

import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.media3.exoplayer.MediaClock;
import io.bidmachine.media3.exoplayer.Renderer;
import io.bidmachine.media3.exoplayer.StandaloneMediaClock;

public final class ImageState implements MediaClock {
    public boolean rendererStarted;
    public Object rendererClock;
    public Object enabledRenderer;
    public boolean useStandaloneClock;
    public Object standaloneClockSource;
    public Object standaloneClock;

    // Takes over the renderer's own clock; only one renderer clock may be active at a time.
    public void onRendererEnabled(Renderer renderer) throws ExoPlaybackException {
        // A renderer with no clock of its own leaves the current state unchanged.
        MediaClock mediaClock = renderer.getMediaClock();
        if (mediaClock != null) {
            MediaClock currentClock = (MediaClock) rendererClock;
            // Enabling the renderer that supplied the current clock again is a no-op.
            if (mediaClock != currentClock) {
                if (currentClock != null) {
                    throw ExoPlaybackException.createForUnexpected(new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
                }
                rendererClock = mediaClock;
                enabledRenderer = renderer;
                // The new clock starts with the standalone clock's speed and pitch, so the
                // playback rate stays the same at the switch; standaloneClock must be set before
                // this point.
                PlaybackParameters mediaClockPlaybackParameters = ((StandaloneMediaClock) standaloneClock).getPlaybackParameters();
                mediaClock.setPlaybackParameters(mediaClockPlaybackParameters);
            }
        }
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (rendererClock != null) {
            ((MediaClock) rendererClock).setPlaybackParameters(playbackParameters);
            // The renderer clock may adjust the requested parameters, so its actual result is what
            // gets copied to the standalone clock.
            playbackParameters = ((MediaClock) rendererClock).getPlaybackParameters();
        }
        ((StandaloneMediaClock) standaloneClock).setPlaybackParameters(playbackParameters);
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return rendererClock != null
                ? ((MediaClock) rendererClock).getPlaybackParameters()
                : ((StandaloneMediaClock) standaloneClock).getPlaybackParameters();
    }

    @Override
    public long getPositionUs() {
        // When useStandaloneClock is false, rendererClock must be non-null or this cast and call
        // throw NullPointerException.
        return useStandaloneClock
                ? ((StandaloneMediaClock) standaloneClock).getPositionUs()
                : ((MediaClock) rendererClock).getPositionUs();
    }

    @Override
    public boolean hasSkippedSilenceSinceLastCall() {
        return useStandaloneClock
                ? ((StandaloneMediaClock) standaloneClock).hasSkippedSilenceSinceLastCall()
                : ((MediaClock) rendererClock).hasSkippedSilenceSinceLastCall();
    }
}
