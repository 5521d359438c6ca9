/*
 * Static helpers that fill android.media.metrics PlaybackMetrics and TrackChangeEvent builders,
 * one field per call. Callers pass values straight through, so unit conversion and choosing
 * constants are the caller's job. One helper checks whether a LogSessionId is the platform's
 * "none" sentinel. Two others stamp a fixed player name and version and return the builder for
 * chaining.
 */
package androidx.media3.exoplayer;

import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class Kkkkkkkkkkkkkkkkkkkkkkkk_2 {
    public static boolean Wwwwwwwwwwwwwww(LogSessionId logSessionId) {
        // Uses equals, not identity, so an equal but distinct LogSessionId still counts as the
        // none sentinel and yields true.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void Wwwwwwwwwwww(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void Wwwwwwwwwwwwwwwww(TrackChangeEvent.Builder builder, int bitRate) {
        builder.setBitrate(bitRate);
    }

    public static void Wwwwww(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    public static void Wwwww(TrackChangeEvent.Builder builder, int audioSampleRate) {
        builder.setAudioSampleRate(audioSampleRate);
    }

    public static void Wwwwwwwwww(TrackChangeEvent.Builder builder, String sampleMimeType) {
        builder.setSampleMimeType(sampleMimeType);
    }

    public static void Wwwwwwwwwwwwwwww(TrackChangeEvent.Builder builder,
            String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }

    public static void Wwwwwww(TrackChangeEvent.Builder builder,
            String codecName) {
        builder.setCodecName(codecName);
    }

    public static PlaybackMetrics.Builder Wwwwwwwwwwwwwwwwwwwwwwwwww(PlaybackMetrics.Builder builder) {
        // The name is a constant, not a parameter, so every PlaybackMetrics built through this
        // helper reports the same player name.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackMetrics.Builder Wwwwwwwwwwwww(PlaybackMetrics.Builder builder) {
        // The version is hard-coded here, so it stays fixed no matter which library version
        // actually runs.
        return builder.setPlayerVersion("1.9.4");
    }

    public static void Wwwwwwwww(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwww(PlaybackMetrics.Builder builder, long mediaDurationMillis) {
        // The value must already be in milliseconds, because no conversion happens on the way to
        // setMediaDurationMillis.
        builder.setMediaDurationMillis(mediaDurationMillis);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwww(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void Wwwwwwwwwww(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void Wwwwwwww(TrackChangeEvent.Builder builder, int height) {
        // Width and height are set by separate helpers, so a caller that sets only one leaves the
        // other at the builder's default.
        builder.setHeight(height);
    }
}
