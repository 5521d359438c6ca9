/*
 * Base for GAM ad listeners that holds one AdEventListener and relays shown, show-failed and
 * clicked events to it unchanged, so subclasses only choose the listener.
 */
package io.bidmachine.ads.networks.gam;

import errors.AdError;
import app.render2.AdEventListener;

public abstract class GamAdEventForwarder implements GamAdObject {

    public final AdEventListener listener;

    public GamAdEventForwarder(AdEventListener listener) {
        this.listener = listener;
    }

    public final void notifyShown() {
        listener.onAdShown();
    }

    public final void notifyShowFailed(AdError error) {
        listener.onAdShowFailed(error);
    }

    public final void notifyClicked() {
        listener.onAdClicked();
    }

}
