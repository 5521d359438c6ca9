/*
 * Declares an empty marker interface with no methods to implement.
 */
package io.bidmachine.iab.vast;

public interface VastMarker {
}
