package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.internal.ViewTask;

/**
 * Represents a task that updates the progress of a playback.
 * Implements the {@link ViewTask} interface.
 */
public final class PlaybackUpdateTask implements ViewTask {

    /**
     * The {@link ProgressListener} to update the progress on.
     */
    public final Object target;

    /**
     * The starting time of the playback.
     */
    public final long startTime;

    /**
     * The duration of the playback.
     */
    public final long duration;

    /**
     * The progress of the playback.
     */
    public final float progress;

    /**
     * Constructs a new {@link PlaybackUpdateTask} instance with the specified target object, start
     * time, duration, and progress.
     *
     * @param target The target object to update the progress on.
     * @param startTime The starting time of the playback.
     * @param duration The duration of the playback.
     * @param progress The progress of the playback.
     */
    public PlaybackUpdateTask(Object target, long startTime, long duration, float progress) {
        // Target is checked only when onRun casts it; a non-ProgressListener fails there, not
        // here.
        this.target = target;
        this.startTime = startTime;
        this.duration = duration;
        // Values reach onPositionUpdate unchanged; a zero duration or out-of-range progress is not
        // checked or clamped.
        this.progress = progress;
    }

    /**
     * Updates the progress of the playback on the specified target object.
     */
    @Override
    public final void onRun() {
        ((ProgressListener) target).onPositionUpdate(startTime, duration, progress);
    }
}
