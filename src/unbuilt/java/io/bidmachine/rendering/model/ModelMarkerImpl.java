/*
 * Stateless class whose only role is to implement ModelMarker.
 */
package io.bidmachine.rendering.model;

public final class ModelMarkerImpl implements ModelMarker {
}
