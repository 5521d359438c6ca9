/*
 * Forwards rewarded-ad show events and the user reward to AppLovin's rewarded adapter listener,
 * logging each one through the adapter. Unlike the interstitial listener, it handles no load
 * callbacks and never checks the adapter's destroyed flag.
 */
package app.ads.listener;

import app.cookie.RewardItem;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.opera.ads.mediation.applovin.OperaMediationAdapter;

import app.ads.common.EventSource;
import app.ads.core.AdError2;
import app.ads.core.UserRewardListener;
import app.ads.fullscreen.FullscreenAdListener;

public final class RewardedAdListener implements FullscreenAdListener, UserRewardListener {
	public final OperaMediationAdapter mediationAdapter;
	public final MaxRewardedAdapterListener listener;

	public RewardedAdListener(OperaMediationAdapter mediationAdapter, MaxRewardedAdapterListener listener) {
		this.mediationAdapter = mediationAdapter;
		this.listener = listener;
	}


	@Override
	public void onUserRewarded(RewardItem rewardItem) {
		mediationAdapter.log("showRewardedAd: onUserRewarded");
		// The reward item is wrapped in an EventSource built with the constant 17 before it
		// reaches AppLovin.
		listener.onUserRewarded(new EventSource(rewardItem, 17));
	}


	@Override
	public void onAdError(AdError2 adError) {
		mediationAdapter.log("showRewardedAd: onAdFailedToShow, error=" + adError);
		listener.onRewardedAdDisplayFailed(mediationAdapter.toMaxError(adError));
	}

	@Override
	public void onAdClicked() {
		mediationAdapter.log("showRewardedAd: onAdClicked");
		listener.onRewardedAdClicked();
	}

	@Override
	public void onAdDismissed() {
		mediationAdapter.log("showRewardedAd: onAdDismissed");
		listener.onRewardedAdHidden();
	}

	@Override
	public void onAdDisplayed() {
		mediationAdapter.log("showRewardedAd: onAdDisplayed");
		listener.onRewardedAdDisplayed();
	}

	@Override
	public void onAdOpened() {
		// Opening is only logged; AppLovin is told of the display through onAdDisplayed.
		mediationAdapter.log("showRewardedAd: onAdOpened");
	}
}
