/*
 * Forwarder for a plain AdEventListener, created fresh by GamAdController on each load.
 */
package io.bidmachine.ads.networks.gam;

import app.render2.AdEventListener;

public final class GamNativeAdapter extends GamAdEventForwarder {

    public GamNativeAdapter(AdEventListener listener) {
        super(listener);
    }
}
