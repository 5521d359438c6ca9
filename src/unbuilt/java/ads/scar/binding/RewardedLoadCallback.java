/*
 * Adapts the Google Mobile Ads rewarded load callback to two owner types, chosen by kind: 0 means
 * a RewardedAdBinding, any other value a rewarded.InterstitialHolder. On success it tells the
 * owner's handler, attaches the owner's show callback to the ad, stores the ad on the owner and
 * calls the optional listener. On failure it passes the error code and text to the handler.
 */
package ads.scar.binding;

import common.AdCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    /**
     * Must match the real type of owner, or the cast in either method throws ClassCastException.
     */
    public final int kind;

    public final Object owner;

    public RewardedLoadCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        switch (kind) {
            case 0: {
                super.onAdLoaded(rewardedAd);
                RewardedAdBinding binding = (RewardedAdBinding) owner;
                binding.scarHandler.onAdLoaded();
                // The show callback is attached before the listener runs, so full-screen events
                // already reach the owner when callers learn the ad is loaded.
                rewardedAd.setFullScreenContentCallback(binding.showCallback);
                binding.eventListener.loadedAd = rewardedAd;
                // loadListener is inherited from BaseAdBinding and may be unset, so it is
                // null-checked.
                AdCallback listener = binding.loadListener;
                if (listener != null) {
                    listener.onLoaded();
                }
                break;
            }
            default: {
                super.onAdLoaded(rewardedAd);
                rewarded.InterstitialHolder holder = (rewarded.InterstitialHolder) owner;
                holder.scarHandler.onAdLoaded();
                rewardedAd.setFullScreenContentCallback(holder.showCallback);
                holder.adHolder.rewardedAd = rewardedAd;
                AdCallback listener = holder.adListener;
                if (listener != null) {
                    listener.onLoaded();
                }
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0:
                // Only the handler is told; no ad is stored and no listener is called.
                super.onAdFailedToLoad(error);
                ((RewardedAdBinding) owner).scarHandler.onAdFailedToLoad(error.getCode(), error.toString());
                break;
            default:
                super.onAdFailedToLoad(error);
                ((rewarded.InterstitialHolder) owner).scarHandler
                        .onAdFailedToLoad(error.getCode(), error.toString());
        }
    }
}
