/*
 * Forwards paid-revenue events from an interstitial. Each AdValue is wrapped in an AdCallbackTask,
 * with this forwarder as its source, and handed to the owning GamInterstitialAd.
 */
package adapter.gam;

import ads.callback.AdCallbackTask;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class AdPaidEventForwarder implements OnPaidEventListener {

    public final GamInterstitialAd adapter;

    public AdPaidEventForwarder(GamInterstitialAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // 15 selects the interstitial paid-event action of the callback task
        adapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new AdCallbackTask(15, this, adValue));
    }
}
