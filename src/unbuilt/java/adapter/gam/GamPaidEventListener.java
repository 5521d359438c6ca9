/*
 * Forwards each Ad Manager paid event, with its AdValue, to the owning GamRewardedAd by wrapping
 * it in an AdCallbackTask and handing that task to the adapter.
 */
package adapter.gam;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import ads.callback.AdCallbackTask;

public final class GamPaidEventListener implements OnPaidEventListener {

    public final GamRewardedAd adapter;

    public GamPaidEventListener(GamRewardedAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        adapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new AdCallbackTask(
            18,
            GamPaidEventListener.this,
            adValue
        ));
    }

}
