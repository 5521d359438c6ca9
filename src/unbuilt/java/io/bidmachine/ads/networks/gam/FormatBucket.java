/*
 * Groups an ad format with a raw item list and a count, all set once; count is stored as given,
 * not computed from the list.
 */
package io.bidmachine.ads.networks.gam;

import io.bidmachine.AdsFormat;

import java.util.ArrayList;

public final class FormatBucket {

    public final ArrayList items;
    public final AdsFormat format;
    public final int count;

    public FormatBucket(AdsFormat format, ArrayList items, int count) {
        this.format = format;
        this.count = count;
        this.items = items;
    }
}
