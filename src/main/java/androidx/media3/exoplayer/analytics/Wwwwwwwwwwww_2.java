/*
 * Static helpers for the platform media metrics API that create builders for playback metrics,
 * playback state, playback errors, network events and track changes, and that set single fields on
 * those builders. A caller creates a builder with one of the factory methods, fills it through the
 * setters and builds the event itself, since nothing is kept between calls.
 */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public abstract class Wwwwwwwwwwww_2 {
    public static void Wwwwwwwww(PlaybackMetrics.Builder builder, long j) {
        // The byte count goes through as given, with no unit conversion.
        builder.setNetworkBytesRead(j);
    }

    public static void Wwwwwwwwwwwwwww(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static void Wwwwwwwwwwwwwwwwww(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    /**
     * The int is the track type and goes straight into the builder's constructor.
     */
    public static TrackChangeEvent.Builder Wwwwwwwwwwwwwwwwwwwww(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    public static PlaybackStateEvent.Builder Wwwwwwwwwwwwwwwwwwwwwwwww() {
        return new PlaybackStateEvent.Builder();
    }

    public static PlaybackMetrics.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackErrorEvent.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new NetworkEvent.Builder();
    }

    public static void Wwwww(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }

    public static void Wwwwww(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }

    public static void Wwwwwwww(TrackChangeEvent.Builder builder) {
        // 1 is the platform's TRACK_STATE_ON value, so the event marks the track as on.
        builder.setTrackState(1);
    }

    public static void Wwwwwwwwwwwwww(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }

    public static void Wwwwwwwwwwwwwwwwwww(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void Wwwwwwwwwwwwwwww(TrackChangeEvent.Builder builder) {
        // 0 is the platform's TRACK_STATE_OFF value, the counterpart of the setter that writes 1.
        builder.setTrackState(0);
    }

    public static void Wwwwwwwwwwwww(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }

    /**
     * Sets only the region part; the language itself is set separately by the method above.
     */
    public static void Wwwwwww(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    public static void Wwwwwwwwww(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }
}
