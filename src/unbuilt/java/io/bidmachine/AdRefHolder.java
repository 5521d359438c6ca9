/*
 * Wraps a BidMachineAd reference as AdContent and exposes it through a final field.
 */
package io.bidmachine;

public final class AdRefHolder implements AdContent {

    public final BidMachineAd ad;

    public AdRefHolder(BidMachineAd ad) {
        this.ad = ad;
    }
}
