/*
 * Immutable pair of an estimated price and an encoded price string, either of which may be null;
 * markLoaded stores it on an InternalAd and copies the estimated price into its extras.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import androidx.annotation.Nullable;

import io.bidmachine.protobuf.Waterfall;

public final class AdPriceInfo {

    @Nullable
    public final Waterfall.Result.EstimatedPrice estimatedPrice;
    @Nullable
    public final String encodedPrice;

    public AdPriceInfo(@Nullable Waterfall.Result.EstimatedPrice estimatedPrice, @Nullable String encodedPrice) {
        this.estimatedPrice = estimatedPrice;
        this.encodedPrice = encodedPrice;
    }
}
