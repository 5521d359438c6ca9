/*
 * Declares an empty abstract base type with no members of its own.
 */
package io.bidmachine;

public abstract class PlaybackError {
}
