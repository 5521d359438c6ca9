/*
 * Extends InternalGAMAd with an abstract show step that subclasses implement, given an Activity
 * and a SpentTimeMeasurer.
 */
package io.bidmachine.ads.networks.gam;

import android.app.Activity;

import io.bidmachine.AdsFormat;

public abstract class InternalGAMFullscreenAd extends InternalGAMAd {

    public InternalGAMFullscreenAd(GAMAdConfig config,
                                   AdsFormat adsFormat,
                                   AdResponse forwarder) {
        super(config, adsFormat, forwarder);
    }

    public abstract void show(Activity activity, SpentTimeMeasurer spentTimeMeasurer);

}
