package com.moloco.sdk.internal.publisher;

/**
 * Marker interface without members.
 */
public interface AdEventMarker {
}
