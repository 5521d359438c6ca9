/*
 * Forwards paid-revenue events from the banner view it is installed on. Each AdValue is wrapped in
 * an AdCallbackTask, with this listener as its source, and handed to the owning AdManagerBannerAd.
 */
package adapter.gam;

import ads.callback.AdCallbackTask;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class BannerPaidEventListener implements OnPaidEventListener {

    public final AdManagerBannerAd banner;

    public BannerPaidEventListener(AdManagerBannerAd banner) {
        this.banner = banner;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // 12 selects the banner paid-event action of the callback task
        banner.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new AdCallbackTask(12, this, adValue));
    }
}
