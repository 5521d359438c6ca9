/*
 * Declares an empty public interface with no methods or constants.
 */
package io.bidmachine.ads.networks.gam;

public interface GamAdContract {
}
