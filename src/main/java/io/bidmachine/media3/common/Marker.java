/*
 * Declares an interface with no members, usable only as a type tag.
 */
package io.bidmachine.media3.common;

public interface Marker {
}
