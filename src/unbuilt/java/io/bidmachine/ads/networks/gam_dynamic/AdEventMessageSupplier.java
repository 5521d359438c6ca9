/*
 * Supplies a log message for a dynamic ad event, naming the event by kind and appending the ad's
 * formatted info and estimated price.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;
import messaging.EventMessageSource;

public final class AdEventMessageSupplier implements EventMessageSource {

    public final DynamicAd ad;
    public final Waterfall.Result.EstimatedPrice estimatedPrice;
    // 0: paid event, otherwise ad loaded
    public final int kind;

    public AdEventMessageSupplier(DynamicAd ad, Waterfall.Result.EstimatedPrice estimatedPrice, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.estimatedPrice = estimatedPrice;
    }

    /**
     * The string is built anew on each call, so formatting runs only when the message is
     * requested.
     */
    @Override
    public Object get() {
        // Only kind 0 gives onPaidEvent; any other value, such as 1 or -1, gives onAdLoaded.
        switch (kind) {
            case 0:
                return "onPaidEvent (" + LogFormat.formatInfo(ad.info) + ", "
                        + LogFormat.formatPrice(estimatedPrice) + ")";
            default:
                return "onAdLoaded (" + LogFormat.formatInfo(ad.info) + ", "
                        + LogFormat.formatPrice(estimatedPrice) + ")";
        }
    }

}
