/*
 * Holds a single BidMachineAd as an AdProvider, set once at construction.
 */
package io.bidmachine;

public final class AdHolder
        implements AdProvider {

    public final BidMachineAd ad;

    public AdHolder(BidMachineAd ad) {
        this.ad = ad;
    }
}
