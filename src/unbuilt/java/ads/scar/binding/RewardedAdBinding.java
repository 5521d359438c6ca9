/*
 * Bundles a rewarded ad's handler and event listener with load, ad and show callbacks that each
 * get this binding as owner, so callbacks can reach the handler and listener.
 */
package ads.scar.binding;

import common.AdCallback;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class RewardedAdBinding extends BaseAdBinding {

    public final ScarRewardedAdHandler scarHandler;
    public final ScarAdListener eventListener;
    /**
     * Kind 0 picks the branch in RewardedLoadCallback that casts its owner to RewardedAdBinding.
     */
    public final RewardedLoadCallback loadCallback = new RewardedLoadCallback(this, 0);
    public final AdCallback adListener = new AdCallback(this, 24);
    public final RewardedShowCallback showCallback = new RewardedShowCallback(this, 1);
    public RewardedAdBinding(ScarRewardedAdHandler scarHandler, ScarAdListener eventListener) {
        this.scarHandler = scarHandler;
        this.eventListener = eventListener;
    }
}
