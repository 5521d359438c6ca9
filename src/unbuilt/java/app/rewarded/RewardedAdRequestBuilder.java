/*
 * Builds rewarded requests by producing rewarded parameters and a RewardedAdRequest within the
 * shared full-screen builder flow.
 */
package app.rewarded;

import io.bidmachine.AdContentType;
import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.FullScreenAdRequest;
import io.bidmachine.FullScreenAdRequestParameters;

public final class RewardedAdRequestBuilder extends FullScreenAdRequest.FullScreenRequestBuilder {

	public RewardedAdRequestBuilder(AdPlacementConfig adPlacementConfig) {
		super(adPlacementConfig);
	}

	@Override
	public final FullScreenAdRequest.FullScreenRequestBuilder setAdContentType(AdContentType contentType) {
		// Replaces the placement config with one derived through newBuilder from the current
		// config, using the rewarded format for the given content type.
		adPlacementConfig = adPlacementConfig.newBuilder(AdFormat.createRewarded(contentType)).build();
		return this;
	}

	@Override
	public final AdRequestParameters createAdRequestParameters() {
		return new RewardedAdRequestParameters(adPlacementConfig);
	}

	@Override
	public final AdRequest build(AdRequestParameters adRequestParameters) {
		// The cast assumes the parameters came from createAdRequestParameters, whose rewarded type
		// is a FullScreenAdRequestParameters.
		return new RewardedAdRequest((FullScreenAdRequestParameters) adRequestParameters);
	}
}
