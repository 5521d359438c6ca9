/*
 * Gives one empty static method per Player.Listener event shape: each takes the listener and the
 * event values, reads none of them and returns, so no call affects the listener, a player or any
 * shared state. With no fields and no bodies, the methods may be called in any order and from any
 * thread, and null arguments never cause a NullPointerException because nothing is dereferenced.
 * Several methods share a parameter list and differ only in name, so the name alone decides which
 * one a caller reaches.
 */
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * Static no-op methods that take a {@link Player.Listener}.
 */
public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwww {

    public static void Kkkkkkkkkkkkkkkkkkkkkk(Player.Listener listener, float volume) {
    }

    public static void Kkkkkkkkkkkkkkkkkkkkkkk(Player.Listener listener, VideoSize videoSize) {
    }

    public static void Kkkkkkkkkkkkkkkkkkkkkkkk(Player.Listener listener, Tracks tracks) {
    }

    public static void Kkkkkkkkkkkkkkkkkkkkkkkkk(Player.Listener listener, TrackSelectionParameters trackSelectionParameters) {
    }

    /**
     * The reason int is not checked against any set of values, so an out-of-range reason is
     * accepted as silently as a valid one; the same holds for every int reason, state or mode
     * parameter in this class.
     */
    public static void Kkkkkkkkkkkkkkkkkkkkkkkkkk(Player.Listener listener, Timeline timeline, int reason) {
    }

    public static void Www(Player.Listener listener, int width, int height) {
    }

    public static void Wwww(Player.Listener listener, boolean skipSilenceEnabled) {
    }

    public static void Wwwww(Player.Listener listener, boolean isPlaying) {
    }

    public static void Wwwwww(Player.Listener listener, long seekBackIncrementMs) {
    }

    public static void Wwwwwww(Player.Listener listener, long seekForwardIncrementMs) {
    }

    public static void Wwwwwwww(Player.Listener listener, int repeatMode) {
    }

    public static void Wwwwwwwww(Player.Listener listener) {
    }

    public static void Wwwwwwwwww(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    public static void Wwwwwwwwwww(Player.Listener listener, int state) {
    }

    public static void Wwwwwwwwwwww(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    public static void Wwwwwwwwwwwww(Player.Listener listener, boolean playWhenReady, int reason) {
    }

    /**
     * This method and the next take the same PlaybackException parameter and both do nothing, so
     * moving a caller from one to the other changes nothing observable.
     */
    public static void Wwwwwwwwwwwwww(Player.Listener listener, PlaybackException error) {
    }

    public static void Wwwwwwwwwwwwwww(Player.Listener listener, PlaybackException error) {
    }

    public static void Wwwwwwwwwwwwwwww(Player.Listener listener, int audioSessionId) {
    }

    public static void Wwwwwwwwwwwwwwwww(Player.Listener listener, int playbackSuppressionReason) {
    }

    public static void Wwwwwwwwwwwwwwwwww(Player.Listener listener, PlaybackParameters playbackParameters) {
    }

    public static void Wwwwwwwwwwwwwwwwwww(Player.Listener listener, boolean playWhenReady, int playbackState) {
    }

    public static void Wwwwwwwwwwwwwwwwwwww(Player.Listener listener, Metadata metadata) {
    }

    /**
     * Same parameter list as Wwwwwwwwwwww above; both are empty, so which one a caller picks has
     * no effect.
     */
    public static void Wwwwwwwwwwwwwwwwwwwww(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, MediaItem mediaItem, int reason) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, long maxSeekToPreviousPositionMs) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, boolean shuffleModeEnabled) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, boolean isLoading) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, boolean muted) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, Player player, Player.Events events) {
    }

    /**
     * volume and muted arrive together but are never compared, so a muted flag with a nonzero
     * volume is not rejected.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, int volume, boolean muted) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, DeviceInfo deviceInfo) {
    }

    /**
     * list is a raw List whose elements are never read, so any element type, an empty list or null
     * is accepted.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, List list) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, CueGroup cueGroup) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, Player.Commands availableCommands) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, int speed) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Player.Listener listener, AudioAttributes audioAttributes) {
    }
}
