/*
 * Wraps a Yandex BannerAdView so the Google Mobile Ads mediation layer can reach it through
 * MediationBannerAd, with getView returning the same stored view on each call.
 */
package app.mediation;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.yandex.mobile.ads.banner.BannerAdView;

public final class YandexBannerAd implements MediationBannerAd {
    public final BannerAdView bannerAdView;

    public YandexBannerAd(BannerAdView bannerAdView) {
        this.bannerAdView = bannerAdView;
    }

    @Override
    public View getView() {
        // Returns the banner view itself.
        return bannerAdView;
    }
}
