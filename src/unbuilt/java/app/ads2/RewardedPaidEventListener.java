/*
 * Receives Ad Manager paid events for a rewarded ad and passes each AdValue, wrapped in an
 * AdCallbackTask of kind 10 with this listener, to the owning RewardedGamAdapter.
 */
package app.ads2;

import ads.callback.AdCallbackTask;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class RewardedPaidEventListener implements OnPaidEventListener {
    public final RewardedGamAdapter owner;

    public RewardedPaidEventListener(RewardedGamAdapter rewardedGamAdapter) {
        this.owner = rewardedGamAdapter;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdCallbackTask task = new AdCallbackTask(10, this, adValue);
        owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(task);
    }
}
