/*
 * Wraps a BidMachineAd so it can be passed wherever an AdSource is needed.
 */
package io.bidmachine;

public final class BidMachineAdWrapper implements AdSource {

    public final BidMachineAd ad;

    public BidMachineAdWrapper(BidMachineAd ad) {
        this.ad = ad;
    }
}
