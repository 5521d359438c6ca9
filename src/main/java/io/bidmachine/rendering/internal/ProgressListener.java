/*
 * Reports playback progress as total and current durations plus the playhead in seconds.
 */
package io.bidmachine.rendering.internal;

public interface ProgressListener {

    void onProgress(long totalDuration, long currentDuration, float playHeadInSecs);
}
