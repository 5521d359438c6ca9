/*
 * Supplies a log line about an ad holder event only when get is called, joining a fixed event
 * label with the holder's network config and the estimated price, both formatted by PriceFormat.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public final class PaidEventDescriber implements functions.ValueSupplier {
    public final int messageType;
    public final InternalAdHolder holder;
    public final Waterfall.Result.EstimatedPrice
            estimatedPrice;

    public PaidEventDescriber(
            InternalAdHolder internalAdHolder,
            Waterfall.Result.EstimatedPrice estimatedPrice,
            int messageType) {
        this.messageType = messageType;
        this.holder = internalAdHolder;
        this.estimatedPrice = estimatedPrice;
    }

    @Override
    public final Object get() {
        // 0 describes a paid event, any other value a loaded ad
        switch (this.messageType) {
            // The pieces are passed in order to a helper whose result is returned, for example
            // "onPaidEvent (", the formatted config, ", ", the formatted price and ")".
            case 0:
                return androidx.core.app.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww("onPaidEvent (", PriceFormat.formatConfig(this.holder.networkConfig), ", ", PriceFormat.formatPrice(this.estimatedPrice), ")");
            default:
                return androidx.core.app.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww("onAdLoaded (", PriceFormat.formatConfig(this.holder.networkConfig), ", ", PriceFormat.formatPrice(this.estimatedPrice), ")");
        }
    }
}
