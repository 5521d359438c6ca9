/*
 * Empty interface used as the common type of what a player item renders.
 */
package io.bidmachine.rendering.model;

public interface RenderSource {
}
