/*
 * Marker type for the ad object that an InternalAd holds through a weak reference.
 */
package io.bidmachine.ads.networks.gam_dynamic;

public interface AdPayload {}
