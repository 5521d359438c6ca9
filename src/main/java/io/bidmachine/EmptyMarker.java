/*
 * Empty marker interface with no members, declaring no behaviour of its own.
 */
package io.bidmachine;

public interface EmptyMarker {
}
