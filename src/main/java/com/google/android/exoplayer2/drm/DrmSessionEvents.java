/*
 * Static dispatch points for DRM session lifecycle events: acquisition started, acquired, keys
 * loaded, restored or removed, manager errors and release. Every method takes a listener, a state
 * integer and a media period id, with an acquisition count or an exception added for two of them,
 * and discards them all without calling the listener. No state is kept between calls, so they may
 * be invoked in any order.
 */
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource;

public abstract class DrmSessionEvents {
    public static void dispatchDrmKeysLoaded(
            DrmSessionEventListener eventDispatcher, int state, MediaSource.MediaPeriodId mediaPeriodId) {
        // Do nothing.
    }

    public static void dispatchDrmKeysRemoved(
            DrmSessionEventListener eventDispatcher, int state, MediaSource.MediaPeriodId mediaPeriodId) {
        // Do nothing.
    }

    public static void dispatchDrmKeysRestored(
            DrmSessionEventListener eventDispatcher, int state, MediaSource.MediaPeriodId mediaPeriodId) {
        // Do nothing.
    }

    /**
     * The acquisition count is ignored like the other arguments.
     */
    public static void dispatchDrmSessionAcquired(
            DrmSessionEventListener eventDispatcher, int state, MediaSource.MediaPeriodId mediaPeriodId, int sessionAcquisitionStartedCount) {
        // Do nothing.
    }

    public static void dispatchDrmSessionAcquisitionStarted(
            DrmSessionEventListener eventDispatcher, int state, MediaSource.MediaPeriodId mediaPeriodId) {
        // Do nothing.
    }

    /**
     * The exception is neither rethrown nor logged.
     */
    public static void dispatchDrmSessionManagerError(
            DrmSessionEventListener eventDispatcher, int state, MediaSource.MediaPeriodId mediaPeriodId, Exception exception) {
        // Do nothing.
    }

    public static void dispatchDrmSessionReleased(DrmSessionEventListener eventDispatcher, int state, MediaSource.MediaPeriodId mediaPeriodId) {
        // Do nothing.
    }
}
