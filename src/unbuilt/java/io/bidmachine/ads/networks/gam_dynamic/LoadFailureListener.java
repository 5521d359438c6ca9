/*
 * Base callback that keeps the listener given at construction and forwards shown, show-failed and
 * clicked events to it unchanged.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import ad.iab.style.AdError2;
import app.render2.AdEventListener;

public abstract class LoadFailureListener implements GamAdCallbacks {

    /**
     * Fixed at construction; each notify method calls this same listener.
     */
    public final AdEventListener adCallback;

    public LoadFailureListener(AdEventListener adCallback) {
        this.adCallback = adCallback;
    }

    public final void notifyAdShown() {
        adCallback.onAdShown();
    }

    public final void notifyAdShowFailed(AdError2 error) {
        adCallback.onAdShowFailed(error);
    }

    public final void notifyAdClicked() {
        adCallback.onAdClicked();
    }
}
