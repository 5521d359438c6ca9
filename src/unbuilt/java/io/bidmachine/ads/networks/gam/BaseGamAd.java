/*
 * Abstract ad type that passes its config, format and unit score unchanged to the AdBase
 * constructor.
 */
package io.bidmachine.ads.networks.gam;

import android.app.Activity;

import io.bidmachine.AdsFormat;

public abstract class BaseGamAd extends AdBase {

    public BaseGamAd(
            AdConfig adConfig,
            AdsFormat adsFormat,
            AdUnitScore adUnitScore) {
        super(adConfig, adsFormat, adUnitScore);
    }

    /**
     * Each concrete subclass supplies the display logic, given an Activity and a GamAdCallback.
     */
    public abstract void showAd(Activity activity, GamAdCallback type);

}
