/*
 * Adapts a banner view to the MediationBannerAd interface of Google Mobile Ads, keeping the load
 * callback and a ThreadUtils used for logging.
 */
package mediation.adapters;

import ads.bidmachine.init.ThreadUtils;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.opera.ads.banner.BannerAdView;

public final class BannerAdAdapter implements MediationBannerAd {
    public final MediationAdLoadCallback loadCallback;
    public final ThreadUtils loader;
    /**
     * Public and mutable so the view can be attached after construction, and getView hands it out
     * as is.
     */
    public BannerAdView bannerView;
    public MediationBannerAdCallback adCallback;

    public BannerAdAdapter(MediationAdLoadCallback loadCallback, ThreadUtils loader) {
        this.loadCallback = loadCallback;
        this.loader = loader;
    }

    public final void logBanner(String msg) {
        loader.logCurrentThread();
    }

    @Override
    public final View getView() {
        // Returns null until bannerView has been assigned, because the constructor never sets it.
        return bannerView;
    }
}
