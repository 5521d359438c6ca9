/*
 * Forwards each paid event from a rewarded ad to its GamRewardedAd as a PaidEventTask tagged 26
 * that carries this listener and the AdValue.
 */
package app.ads5;

import app.tasks.PaidEventTask;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class RewardedPaidListener implements OnPaidEventListener {
    public final GamRewardedAd rewardedAd;

    public RewardedPaidListener(GamRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        PaidEventTask task = new PaidEventTask(26, this, adValue);
        rewardedAd
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(task);
    }
}
