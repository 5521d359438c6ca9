// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): a banner that shows the
// title of the ad it loads, and stays empty when nothing fills.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tradplus.ads.base.AdNetwork;

public class TPBanner extends FrameLayout {
    public TPBanner(Context context) {
        super(context);
    }

    public void loadAd(String adUnitId) {
        AdNetwork.load(adUnitId, 0, (info, ad, error) -> {
            if (ad != null) {
                TextView title = new TextView(getContext());
                title.setText(ad.getTPNativeView().getTitle());
                removeAllViews();
                addView(title);
            }
        });
    }

    public void onDestroy() {
        removeAllViews();
    }
}
