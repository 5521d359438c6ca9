/*
 * Callback that GamFullscreenAdapter uses for both ad modes; it forwards events to the wrapped
 * listener and does not store the adapter argument.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import render.FullscreenAdListener;

public final class GamInterstitialAdapter extends LoadFailureListener implements GamAdCallbacks {

    public GamInterstitialAdapter(FullscreenAdListener adCallback, GamFullscreenAdapter fullscreenResponse) {
        super(adCallback);
    }

}
