/*
 * Marker interface that declares no methods for implementers to provide.
 */
package com.moloco.sdk.internal.ilrd;

public interface ImpressionMarker {
}
