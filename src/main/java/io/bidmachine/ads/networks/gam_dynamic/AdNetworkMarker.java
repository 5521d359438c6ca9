package io.bidmachine.ads.networks.gam_dynamic;

/**
 * Marker interface without members.
 */
public interface AdNetworkMarker {
}
