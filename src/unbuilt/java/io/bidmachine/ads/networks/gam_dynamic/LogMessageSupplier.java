/*
 * Builds a log line for an ad event when get is called. Mode 0 produces an onPaidEvent message,
 * and any other mode an onAdLoaded message. Each message is followed by the formatted ad unit and
 * price in parentheses.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import function.Supplier;

import io.bidmachine.protobuf.Waterfall;

public final class LogMessageSupplier implements Supplier {

    public final int mode;
    public final InternalAd ad;
    public final Waterfall.Result.EstimatedPrice price;

    public LogMessageSupplier(InternalAd ad, Waterfall.Result.EstimatedPrice price, int mode) {
        this.mode = mode;
        this.ad = ad;
        this.price = price;
    }

    @Override
    public final Object get() {

        String str1;


        switch (mode) {

            case 0:
                str1 = "onPaidEvent (";
                break;
            default:
                str1 = "onAdLoaded (";
                break;
        }
        // For example, mode 0 yields "onPaidEvent (" + unit + ", " + price + ")", where price may
        // be null.
        return str1 + LogFormatter.formatAdUnit(ad.adUnit) + ", " + LogFormatter.formatPrice(price) + ")";
    }

}
