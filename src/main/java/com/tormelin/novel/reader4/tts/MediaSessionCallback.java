/*
 * Passes media-session transport commands (stop, skip, seek, play, pause) straight through to the
 * playback service. The skip commands do not move between chapters here. They call prepareSkip on
 * the service and then report a previousChapter or nextChapter event.
 */
package com.tormelin.novel.reader4.tts;

import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    public final NativeTtsPlaybackService playbackService;

    public MediaSessionCallback(NativeTtsPlaybackService playbackService) {
        this.playbackService = playbackService;
    }

    @Override
    public final void onStop() {
        // Stops with both flags true and code 12, unlike the end-of-chapter stop, which passes
        // false for both flags.
        NativeTtsPlaybackService.stopPlayback(playbackService, true, true, 12);
    }

    @Override
    public final void onSkipToPrevious() {
        Handler handler = NativeTtsPlaybackService.handler;
        NativeTtsPlaybackService service = playbackService;
        // prepareSkip runs before the event is reported, so the service is already prepared when
        // the event goes out.
        service.prepareSkip();
        service.reportPlaybackEvent("previousChapter");
    }

    @Override
    public final void onSkipToNext() {
        Handler handler = NativeTtsPlaybackService.handler;
        NativeTtsPlaybackService service = playbackService;
        service.prepareSkip();
        service.reportPlaybackEvent("nextChapter");
    }

    @Override
    public final void onSeekTo(long j) {
        Handler handler = NativeTtsPlaybackService.handler;
        // MediaSessionCompat gives the position in milliseconds, and it is passed on unchanged.
        playbackService.seekTo(j);
    }

    @Override
    public final void onPlay() {
        Handler handler = NativeTtsPlaybackService.handler;
        playbackService.startPlayback();
    }

    @Override
    public final void onPause() {
        Handler handler = NativeTtsPlaybackService.handler;
        playbackService.pausePlayback(true);
    }
}
