/*
 * A Runnable bound to one playback service and an action code, intended to be posted and run
 * later. It reads and writes the service's stopping flag, segment list, segment index, cache key
 * and prefetch flag directly, so it shares that state with the service itself.
 */
package com.tormelin.novel.reader4.tts;

public final class ActivityLifecycleObserver implements Runnable {
    public final int action;
    public final NativeTtsPlaybackService service;

    public ActivityLifecycleObserver(NativeTtsPlaybackService service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final void run() {
        // action 0 advances to the next segment (or finishes the chapter); any other value polls progress
        switch (action) {
            case 0:
                NativeTtsPlaybackService service = this.service;
                if (!service.isStopping) {
                    service.segments.size();
                    // The last valid index is size - 1, so with 5 segments, index 4 ends the
                    // chapter; an empty list gives -1, so any index counts as finished.
                    if (service.segmentIndex >= service.segments.size() - 1) {
                        service.reportPlaybackEvent("chapterCompleted");
                        NativeTtsPlaybackService.stopPlayback(service, false, false, 4);
                    } else {
                        service.segmentIndex++;
                        // Reset before playNextSegment so that call sees no key left from the
                        // earlier segment.
                        service.lastSegmentCacheKey = "";
                        service.playNextSegment();
                    }
                }
                // Cleared even when the service is stopping, so the flag never stays set after
                // this task runs.
                service.prefetchActive = false;
                return;
            default:
                NativeTtsPlaybackService.pollProgressIfNeeded(this.service);
                return;
        }
    }
}
