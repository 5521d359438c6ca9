/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package io.bidmachine.ads.networks.gam_dynamic;

public interface GamAdTypeMarker {
    
}
