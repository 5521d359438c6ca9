// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): the steps of one load.
// The stand-in's network has one layer and no bidding, so only onAdAllLoaded is called.
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface LoadAdEveryLayerListener {
    void onAdStartLoad(String adUnitId);

    void oneLayerLoadStart(TPAdInfo tpAdInfo);

    void oneLayerLoaded(TPAdInfo tpAdInfo);

    void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo);

    void onBiddingStart(TPAdInfo tpAdInfo);

    void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError);

    void onAdAllLoaded(boolean loaded);
}
