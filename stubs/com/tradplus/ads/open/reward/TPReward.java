// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): a rewarded video ad.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import com.tradplus.ads.base.AdUnit;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public class TPReward extends AdUnit {
    private RewardAdListener listener;
    private LoadAdEveryLayerListener allAdLoadListener;

    public TPReward(Context context, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd() {
        load(0);
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        allAdLoadListener = listener;
    }

    public void showAd(Activity activity, String sceneId) {
        show();
    }

    @Override
    protected void onLoaded(TPAdInfo info, TPBaseAd ad) {
        if (allAdLoadListener != null) {
            allAdLoadListener.onAdAllLoaded(true);
        }
        if (listener != null) {
            listener.onAdLoaded(info);
        }
    }

    @Override
    protected void onLoadFailed(TPAdError error) {
        if (allAdLoadListener != null) {
            allAdLoadListener.onAdAllLoaded(false);
        }
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    @Override
    protected void onShown(TPAdInfo info) {
        if (listener != null) {
            listener.onAdImpression(info);
            listener.onAdReward(info);
            listener.onAdClosed(info);
        }
    }
}
