// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): the texts of an ad.
package com.tradplus.ads.base.bean;

public class TPNativeAdView {
    private final String title;
    private final String text;

    public TPNativeAdView(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
