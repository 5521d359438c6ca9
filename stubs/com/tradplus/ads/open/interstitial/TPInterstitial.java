// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): a full-screen ad.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;
import com.tradplus.ads.base.AdUnit;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public class TPInterstitial extends AdUnit {
    private InterstitialAdListener listener;

    public TPInterstitial(Context context, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd() {
        load(0);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity, String sceneId) {
        show();
    }

    @Override
    protected void onLoaded(TPAdInfo info, TPBaseAd ad) {
        if (listener != null) {
            listener.onAdLoaded(info);
        }
    }

    @Override
    protected void onLoadFailed(TPAdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    @Override
    protected void onShown(TPAdInfo info) {
        if (listener != null) {
            listener.onAdImpression(info);
            listener.onAdClosed(info);
        }
    }
}
