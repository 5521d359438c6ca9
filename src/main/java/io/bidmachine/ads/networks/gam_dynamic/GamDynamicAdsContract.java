/*
 * Declares an empty interface, implemented by the dynamic ads manager.
 */
package io.bidmachine.ads.networks.gam_dynamic;

public interface GamDynamicAdsContract {
}
