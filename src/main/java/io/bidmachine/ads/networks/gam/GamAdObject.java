/*
 * Memberless marker type; InternalGAMAd holds its ads through weak references typed to it.
 */
package io.bidmachine.ads.networks.gam;

public interface GamAdObject {
}
