package app.playback;

/**
 * Carries no members; implementing it only tags a type.
 */
public interface Marker {
    // marker interface
}
