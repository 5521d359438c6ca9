/*
 * A full-screen ad request whose placement is always marked as rewarded.
 */
package app.rewarded;

import com.ralrero.protobuf.adcom.Placement;

import io.bidmachine.FullScreenAdRequest;
import io.bidmachine.FullScreenAdRequestParameters;

public final class RewardedAdRequest extends FullScreenAdRequest {

    @Override
    public final void onBuildPlacement(Placement.Builder placementBuilder) {
        // The base placement is built first and the reward flag is set after it, so the base
        // cannot overwrite the flag.
        super.onBuildPlacement(placementBuilder);
        placementBuilder.setReward(true);
    }

    public RewardedAdRequest(FullScreenAdRequestParameters adParameters) {
        super(adParameters);
    }
}
