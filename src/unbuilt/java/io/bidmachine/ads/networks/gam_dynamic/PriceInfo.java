/*
 * Pairs an estimated waterfall price with a text label; both fields are final and set once by the
 * constructor.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public final class PriceInfo {

    public final Waterfall.Result.EstimatedPrice price;
    public final String label;

    public PriceInfo(Waterfall.Result.EstimatedPrice estimatedPrice, String label) {
        this.price = estimatedPrice;
        this.label = label;
    }
}
