/*
 * Full-screen request parameters that accept a placement as valid only when its reward flag is
 * set, which is the flag RewardedAdRequest sets.
 */
package app.rewarded;

import com.ralrero.protobuf.adcom.Placement;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.FullScreenAdRequestParameters;

public final class RewardedAdRequestParameters extends FullScreenAdRequestParameters {

	public RewardedAdRequestParameters(AdPlacementConfig adPlacementConfig) {
		super(adPlacementConfig);
	}

	@Override
	public final boolean isPlacementObjectValid(Placement placement) {
		return placement.getReward();
	}
}
