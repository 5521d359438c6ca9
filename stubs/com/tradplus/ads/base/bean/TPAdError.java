// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): why a load failed, as
// Dart gets it through Gson.
package com.tradplus.ads.base.bean;

public class TPAdError {
    private final int errorCode;
    private final String errorMsg;

    public TPAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
