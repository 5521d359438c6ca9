// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): an app-open ad, which
// closes by itself once shown.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tradplus.ads.base.AdUnit;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public class TPSplash extends AdUnit {
    private SplashAdListener listener;

    public TPSplash(Context context, String adUnitId) {
        super(adUnitId);
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(ViewGroup adContainer) {
        load(0);
    }

    /** Shows the ad's title in the container until the splash closes. */
    public void showAd(ViewGroup adContainer) {
        TPBaseAd ad = show();
        if (ad != null) {
            TextView title = new TextView(adContainer.getContext());
            title.setText(ad.getTPNativeView().getTitle());
            adContainer.addView(title);
        }
    }

    @Override
    protected void onLoaded(TPAdInfo info, TPBaseAd ad) {
        if (listener != null) {
            listener.onAdLoaded(info, ad);
        }
    }

    @Override
    protected void onLoadFailed(TPAdError error) {
        if (listener != null) {
            listener.onAdLoadFailed(error);
        }
    }

    @Override
    protected void onShown(TPAdInfo info) {
        if (listener != null) {
            listener.onAdClosed(info);
        }
    }
}
