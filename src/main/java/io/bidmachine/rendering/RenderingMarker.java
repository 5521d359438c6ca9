/*
 * An empty interface that declares no methods and adds no behaviour.
 */
package io.bidmachine.rendering;

public interface RenderingMarker {
}
