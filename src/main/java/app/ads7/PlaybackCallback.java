/*
 * Declares an empty callback interface that has no methods of its own.
 */
package app.ads7;

public interface PlaybackCallback {}
