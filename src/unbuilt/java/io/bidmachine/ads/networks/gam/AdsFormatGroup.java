/*
 * Holds a list of ads for one ad format together with an integer position; the constructor takes
 * the list before the position.
 */
package io.bidmachine.ads.networks.gam;

import io.bidmachine.AdsFormat;

import java.util.ArrayList;

public final class AdsFormatGroup {

    public final AdsFormat format;
    public final int position;
    public final ArrayList ads;

    public AdsFormatGroup(AdsFormat format, ArrayList adsList, int adsPosition) {
        this.format = format;
        this.position = adsPosition;
        this.ads = adsList;
    }

}
