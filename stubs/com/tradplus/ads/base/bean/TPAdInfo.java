// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): what a loaded or shown
// ad reports, as Dart gets it through Gson.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    private final String adUnitId;

    public TPAdInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
