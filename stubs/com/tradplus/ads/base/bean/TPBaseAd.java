// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): an ad that the network
// filled. Only a test makes one, and hands it in with AdNetwork.fill.
package com.tradplus.ads.base.bean;

import android.view.View;

public class TPBaseAd {
    private final TPNativeAdView tpNativeView;
    private View renderView;

    public TPBaseAd(String title, String text) {
        tpNativeView = new TPNativeAdView(title, text);
    }

    public TPNativeAdView getTPNativeView() {
        return tpNativeView;
    }

    /** The view the ad is drawn in once shown; null before. */
    public View getRenderView() {
        return renderView;
    }

    public void setRenderView(View renderView) {
        this.renderView = renderView;
    }
}
