/*
 * An empty marker interface that declares no methods for implementers.
 */
package ui.ads;

public interface PlacementMarker {}
