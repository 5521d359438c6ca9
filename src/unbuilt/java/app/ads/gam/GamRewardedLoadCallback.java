/*
 * Receives the result of an asynchronous rewarded-ad load and passes it to one of several adapter
 * types chosen by slot, which is fixed at construction. Slots 0 to 2 cast listener to
 * GamRewardedAdapter and report through the load listener held in target. Slots 3, 4 and any other
 * value cast listener to RewardedGamAdapter, GamRewardedAd or RewardedAdAdapter and post an
 * AdCallbackTask to it instead. On success every branch stores the ad in the adapter's rewardedAd
 * field before any notification.
 */
package app.ads.gam;

import com.facebook.internal.Wwwwwww_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ad.iab.style.AdError2;
import ads.callback.AdCallbackTask;
import app.ads2.RewardedGamAdapter;
import app.ads2.RewardedPaidEventListener;
import adapter.gam.GamPaidEventListener;
import app.rewarded.GamRewardedAd;
import app.rewardedads.RewardedAdAdapter;
import app.rewardedads.RewardedAdPaidListener;
import io.bidmachine.ExpirationHandler;

public final class GamRewardedLoadCallback extends RewardedAdLoadCallback {

    // Selects which adapter variant this callback reports to
    public final int slot;
    /**
     * Declared as ExpirationHandler.Listener but cast to a concrete adapter type in each branch
     * that uses it, so a mismatch throws ClassCastException only when a result arrives.
     */
    public final ExpirationHandler.Listener listener;
    /**
     * Only slots 0 to 2 use this, casting it to the load listener type.
     */
    public final Object target;

    public GamRewardedLoadCallback(ExpirationHandler.Listener listener, Object target, int slot) {
        this.slot = slot;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Slots 0 to 2 call the target's no-argument method; the others post a task built from
        // this callback and the load error, with code 8 for slot 3, 17 for slot 4 and 24 for any
        // other value, such as slot 9 or -1.
        switch (slot) {
            case 0 :{
                Wwwwwww_2 loadListener = (Wwwwwww_2) target;
                new AdError2(AdError2.UNKNOWN_ERROR, loadAdError.getCode(), loadAdError.getMessage());
                loadListener.Wwwwwwwwwwwwwwwwwwww();
                return;
            }
            case 1 :{
                Wwwwwww_2 loadListener = (Wwwwwww_2) target;
                new AdError2(AdError2.UNKNOWN_ERROR, loadAdError.getCode(), loadAdError.getMessage());
                loadListener.Wwwwwwwwwwwwwwwwwwww();
                return;
            }
            case 2 :{
                Wwwwwww_2 loadListener = (Wwwwwww_2) target;
                new AdError2(AdError2.UNKNOWN_ERROR, loadAdError.getCode(), loadAdError.getMessage());
                loadListener.Wwwwwwwwwwwwwwwwwwww();
                return;
            }
            case 3 :{
                RewardedGamAdapter rewardedGamAdapter = (RewardedGamAdapter) listener;
                AdCallbackTask adCallbackTask = new AdCallbackTask(8, this, loadAdError);
                rewardedGamAdapter.post(adCallbackTask);
                return;
            }
            case 4 :{
                GamRewardedAd gamRewardedAd = (GamRewardedAd) listener;
                AdCallbackTask adCallbackTask = new AdCallbackTask(17, this, loadAdError);
                gamRewardedAd.post(adCallbackTask);
                return;
            }
            default :{
                RewardedAdAdapter adapter = (RewardedAdAdapter) listener;
                AdCallbackTask callbackTask = new AdCallbackTask(24, this, loadAdError);
                adapter.post(callbackTask);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        // Slots 0 to 2 store the ad and call prepareLoadedAd, and only then notify target, so the
        // listener is told after preparation has run on the stored ad.
        switch (slot) {
            case 0 :{
                GamRewardedAdapter adapter = (GamRewardedAdapter) listener;
                adapter.rewardedAd = rewardedAd;
                adapter.prepareLoadedAd();
                ((Wwwwwww_2) target).Wwwwwwwwwwwwwwwwwww();
                return;
            }
            case 1 :{
                GamRewardedAdapter adapter = (GamRewardedAdapter) listener;
                adapter.rewardedAd = rewardedAd;
                adapter.prepareLoadedAd();
                ((Wwwwwww_2) target).Wwwwwwwwwwwwwwwwwww();
                return;
            }
            case 2 :{
                GamRewardedAdapter adapter = (GamRewardedAdapter) listener;
                adapter.rewardedAd = rewardedAd;
                adapter.prepareLoadedAd();
                ((Wwwwwww_2) target).Wwwwwwwwwwwwwwwwwww();
                return;
            }
            case 3 :{
                RewardedGamAdapter adapter = (RewardedGamAdapter) listener ;
                // The paid-event listener is attached before the ad is stored and the task is
                // posted, so paid events after the load are routed to this adapter; the task
                // carries code 9, against 16 for slot 4 and 25 for the default branch.
                rewardedAd.setOnPaidEventListener(new RewardedPaidEventListener(adapter));
                adapter .rewardedAd = rewardedAd  ;
                AdCallbackTask callbackTask = new AdCallbackTask(9,this,rewardedAd);
                adapter.post(callbackTask);
                return;
            }
            case 4 :{
                GamRewardedAd adapter = (GamRewardedAd) listener ;
                rewardedAd.setOnPaidEventListener(new GamPaidEventListener(adapter));
                adapter .rewardedAd = rewardedAd  ;
                AdCallbackTask adCallbackTask = new AdCallbackTask(16,this,rewardedAd);
                adapter.post(adCallbackTask);
                return;
            }
            default:{
                RewardedAdAdapter adapter = (RewardedAdAdapter) listener ;
                rewardedAd.setOnPaidEventListener(new RewardedAdPaidListener(adapter));
                adapter .rewardedAd = rewardedAd  ;
                AdCallbackTask adCallbackTask = new AdCallbackTask(25,this,rewardedAd);
                adapter.post(adCallbackTask);
            }
        }
    }
}
