/*
 * Rewarded full-screen ad that builds its ad object from a rewarded network ad, and returns null
 * when the network adapter cannot create one.
 */
package app.rewarded;

import app.core.AdExtras;
import app.core.AdObject;
import app.network.NetworkRewardedAd;

import android.content.Context;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.FullScreenAd;
import io.bidmachine.FullScreenAdObject;
import io.bidmachine.NetworkAdapter;

public final class RewardedFullScreenAd extends FullScreenAd {

	public RewardedFullScreenAd(Context context) {
		super(context, AdsType.Rewarded);
	}

	@Override
	public final AdObject createAdObject(
			ContextProvider contextProvider,
			AdRequest adRequest,
			NetworkAdapter networkAdapter,
			AdExtras adExtras,
			AdProcessCallback adProcessCallback) {
		// The request must be a RewardedAdRequest or this cast throws ClassCastException.
		RewardedAdRequest rewardedAdRequest = (RewardedAdRequest) adRequest;
		NetworkRewardedAd networkAd = networkAdapter.createRewarded();
		// A null from createRewarded means the adapter has no rewarded ad, so no ad object is
		// made.
		if (networkAd != null) {
			return new FullScreenAdObject<>(
					contextProvider,
					adProcessCallback,
					rewardedAdRequest,
					adExtras,
					networkAd);
		}
		return null;
	}
}
