/*
 * Banner request parameters that fix a banner size from the placement config. That size then
 * decides whether another request's parameters match this one and whether an auction placement is
 * usable.
 */
package app.bidmachine.banner;

import com.ralrero.protobuf.adcom.Placement;

import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.BannerAdSize;

public final class BannerAdRequestParameters extends AdRequestParameters {

    public final BannerAdSize bannerAdSize;

    public BannerAdRequestParameters(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
        AdFormat adFormat = adPlacementConfig.getAdFormat();
        // A non-banner format falls back to BannerAdSize.Banner, so bannerAdSize is always set
        // once the constructor ends.
        if (adFormat instanceof AdFormat.Banner) {
            AdFormat.Banner banner = (AdFormat.Banner) adFormat;
            bannerAdSize = banner.getBannerAdSize();
        } else {
            bannerAdSize = BannerAdSize.Banner;
        }
    }

    @Override
    public final boolean isParametersMatched(AdRequestParameters requestParameters) {
        // A match needs the base checks to pass and the other parameters to be banner parameters;
        // the instanceof test also guards the cast below.
        boolean superBool = super.isParametersMatched(requestParameters)
                && requestParameters instanceof BannerAdRequestParameters;
        if (!superBool) {
            return false;
        }
        BannerAdSize bannerAdSize = ((BannerAdRequestParameters) requestParameters).bannerAdSize;
        return this.bannerAdSize.isSuitable(bannerAdSize);
    }

    @Override
    public final boolean isPlacementObjectValid(Placement placement) {
        Placement.DisplayPlacement displayPlacement = placement.getDisplay();
        // Interstitial display placements are rejected before any size is looked at.
        if (displayPlacement.getInstl()) {
            return false;
        }
        int width = displayPlacement.getW();
        int height = displayPlacement.getH();
        // For example, a 300x250 display placement is accepted only if isSuitable(300, 250) on
        // this request's size returns true.
        return bannerAdSize.isSuitable(width, height);
    }

}
