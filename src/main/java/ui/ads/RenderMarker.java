/*
 * An empty marker type; AdTimeoutTask casts values of this type to a concrete controller class.
 */
package ui.ads;

public interface RenderMarker {}
