/*
 * Polls a BasePlayer every 16 ms while enabled, turning playback percentage into one-shot start,
 * quartile, midpoint and completion events and reporting progress on each tick. Each run reads
 * isPlaying and the position, treating exceptions as unknown. When the percentage passes the next
 * mark, it notifies the wrapper's VideoMeasurer, dispatches the matching EventType and advances
 * the shared quartile counter. It then reports the position and reposts itself through
 * MainThreadHandler, so the loop ends only when enabled is false at the start of a run.
 */
package player.video;

import ads.task.MraidAdWrapper;

import app.launch.MainThreadHandler;

import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.rendering.measurer.VideoMeasurer;
import io.bidmachine.rendering.model.EventType;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import media.MediaController;

public final class VideoQuartileTracker implements Wwwwwwwwwwwwwwwwwwwwwww {

    public final BasePlayer source;
    /**
     * Checked at the top of onRun. Clearing it ends the repost loop on the next tick, but setting
     * it does not start one.
     */
    public final AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * Index of the next mark: 0 start, 1 first quartile, 2 midpoint, 3 third quartile, 4
     * completion. Past 4 the threshold is above 100%, so normally nothing more fires.
     */
    public final AtomicInteger quartile = new AtomicInteger(0);
    public final int delayMs = 16;

    public VideoQuartileTracker(BasePlayer source) {
        this.source = source;
    }

    @Override
    public void onRun() {
        if (!enabled.get()) {
            return;
        }
        // A failing player query counts as not playing, so one exception does not break the loop.
        boolean isPlaying = false;
        try {
            isPlaying = source.isPlaying();
        } catch (Exception ignore) {
        }
        Long position = null;
        if (isPlaying) {
            Long currentPosition = null;
            try {
                currentPosition = source.getPosition();
            } catch (Exception ignore) {
            }
            AtomicBoolean stopped = source.stopped;
            // Skips mark checks when the position is unknown and avoids dividing by a zero or
            // negative duration.
            if (currentPosition != null && source.duration > 0) {
                float percent = (currentPosition * 100f) / (float) source.duration;
                // Example: position 2500 of duration 10000 gives 25%. With current 1 the threshold
                // is 24%, so the first quartile fires. With current 0 it is -1%, so start fires on
                // the first playing tick.
                int current = quartile.get();
                // The next quartile fires once playback is within 1% of its mark.
                if (percent > current * 25 - 1F) {
                    switch (current) {
                        case 0:
                            // A stopped player still advances the counter but sends no measurer
                            // call or event.
                            if (!stopped.get()) {
                                MraidAdWrapper wrapper = source.wrapper;
                                if (wrapper != null) {
                                    MediaController controller = wrapper.controller;
                                    // Assumes a set measurer is a VideoMeasurer; the event below
                                    // is dispatched even when the measurer is null.
                                    VideoMeasurer measurer = (VideoMeasurer) controller.measurer;
                                    if (measurer != null) {
                                        float duration = source.duration;
                                        // Volume defaults to 0 if getVolume throws.
                                        float volume = 0f;
                                        try {
                                            volume = source.getVolume();
                                        } catch (Exception ignore) {
                                        }
                                        measurer.onMediaStarted(duration, volume);
                                    }
                                    controller.eventDispatcher.dispatchEvent(EventType.OnStart);
                                }
                            }
                            break;
                        case 1:
                            if (!stopped.get()) {
                                MraidAdWrapper wrapper = source.wrapper;
                                if (wrapper != null) {
                                    MediaController controller = wrapper.controller;
                                    VideoMeasurer measurer = (VideoMeasurer) controller.measurer;
                                    if (measurer != null) {
                                        measurer.onMediaFirstQuartile();
                                    }
                                    controller.eventDispatcher.dispatchEvent(EventType.OnFirstQuartile);
                                }
                            }
                            break;
                        case 2:
                            if (!stopped.get()) {
                                MraidAdWrapper wrapper = source.wrapper;
                                if (wrapper != null) {
                                    MediaController controller = wrapper.controller;
                                    VideoMeasurer measurer = (VideoMeasurer) controller.measurer;
                                    if (measurer != null) {
                                        measurer.onMediaMidpoint();
                                    }
                                    controller.eventDispatcher.dispatchEvent(EventType.OnMidpoint);
                                }
                            }
                            break;
                        case 3:
                            if (!stopped.get()) {
                                MraidAdWrapper wrapper = source.wrapper;
                                if (wrapper != null) {
                                    MediaController controller = wrapper.controller;
                                    VideoMeasurer measurer = (VideoMeasurer) controller.measurer;
                                    if (measurer != null) {
                                        measurer.onMediaThirdQuartile();
                                    }
                                    controller.eventDispatcher.dispatchEvent(EventType.OnThirdQuartile);
                                }
                            }
                            break;
                        case 4:
                            // Completion goes through the player's own onComplete instead of the
                            // dispatcher and ignores the stopped flag.
                            source.onComplete();
                            break;
                        default:
                    }
                    // Only one mark advances per tick. A jump from 0% to 80% fires start, first
                    // quartile, midpoint and third quartile on successive runs about 16 ms apart.
                    quartile.incrementAndGet();
                }
            }
        }
        // Position is read again so progress is reported even when not playing. It stays null if
        // getPosition throws.
        try {
            position = source.getPosition();
        } catch (Exception ignore) {
        }
        source.onProgress(position);
        // Reposting at the end keeps one tick pending; the enabled check at the top is the only
        // exit.
        MainThreadHandler.postCallback(this, delayMs);
    }

}
