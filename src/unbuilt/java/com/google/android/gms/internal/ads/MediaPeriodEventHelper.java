/*
 * Gathers static hooks for media period and timeline events such as creation, reading, loading,
 * errors, seeks, release, discards and position discontinuities, each receiving a listener and
 * event data. All thirteen bodies are empty, so every call returns immediately without touching
 * its arguments.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public abstract class MediaPeriodEventHelper {
    public static void onMediaPeriodCreated(zznp listener, zznn eventTime, zzbv mediaPeriodId) {
        // NoOp
    }

    public static void onReadingStarted(zznp listener, zznn eventTime, Object obj, long j) {
        // NoOp
    }

    public static void onDownstreamFormatChanged(zznp listener, zznn eventTime, int i, long i2) {
        // NoOp
    }

    public static void onLoadCompleted(zznp listener, zznn eventTime, zzv format, zzjc decisionReason) {
        // NoOp
    }

    public static void onLoadStarted(zznp listener, zznn eventTime, zzv format, zzjc decisionReason) {
        // NoOp
    }

    /**
     * The IOException is only received; it is neither thrown nor logged here.
     */
    public static void onLoadError(zznp listener, zznn eventTime, zzxb loadEventInfo, zzxg mediaLoadData, IOException exception, boolean i) {
        // NoOp
    }

    public static void onMediaPeriodReleased(zznp listener, zznn eventTime, zzau id) {
        // NoOp
    }

    public static void onMediaPeriodSeeked(zznp listener, zznn eventTime, int deletePosition) {
        // NoOp
    }

    /**
     * Unlike the other hooks, this one takes no event time, only the timeline and a type.
     */
    public static void onTimelineChanged(zznp listener, zzbb timeline, zzno type) {
        // NoOp
    }

    public static void onLoadCanceled(zznp listener, zznn eventTime, zzjb decoderCounters) {
        // NoOp
    }

    /**
     * Start and end times are not compared, so an end before the start is accepted.
     */
    public static void onUpstreamDiscarded(zznp listener, zznn eventTime, int mediaTrackType, long mediaStartTimeMs, long mediaEndTimeMs) {
        // NoOp
    }

    public static void onMediaChunkRead(zznp listener, zznn eventTime, zzxg eventStartPositionMs) {
        // NoOp
    }

    public static void onPositionDiscontinuity(zznp listener, zznn oldPosition, zzba newPosition, zzba timelineChange, int mediaItemTransitionReason) {
        // NoOp
    }
}
