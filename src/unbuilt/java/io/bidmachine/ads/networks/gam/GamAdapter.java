/*
 * Forwarder whose listener is an AdCallback, which is passed straight to the shared base.
 */
package io.bidmachine.ads.networks.gam;

import mediation.AdCallback;
import app.render2.BannerNetworkAdapter;

public final class GamAdapter extends GamAdEventForwarder implements GamAdObject {

    public GamAdapter(AdCallback listener,
                      BannerNetworkAdapter adapter) {
        super(listener);
    }
}
