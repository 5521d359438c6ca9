/*
 * Forwards each paid-event value from a banner's Ad Manager view to the BannerAdView2 it was built
 * with.
 */
package app.ads2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventListener implements OnPaidEventListener {
    public final BannerAdView2 bannerAd;

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The value is wrapped in a CallbackTask of kind 4 together with this listener.
        this.bannerAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new tasks.CallbackTask(4, this, adValue));
    }

    public PaidEventListener(BannerAdView2 bannerAdView2) {
        this.bannerAd = bannerAdView2;
    }
}
