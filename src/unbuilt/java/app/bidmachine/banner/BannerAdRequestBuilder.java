/*
 * Builds banner ad requests. setBannerSize swaps the held placement config for one with a banner
 * format of the chosen size, createAdRequestParameters wraps the current config in
 * BannerAdRequestParameters, and build turns those parameters into a BannerAdRequest.
 */
package app.bidmachine.banner;

import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.BannerAdSize;
import io.bidmachine.banner.BannerSize;

public final class BannerAdRequestBuilder extends AdRequest.AdRequestBuilderImpl {

    public BannerAdRequestBuilder(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }

    public final void setBannerSize(BannerSize bannerSize) {
        BannerAdSize bannerAdSize = BannerSize.toBannerAdSize(bannerSize);
        // Call this before createAdRequestParameters, which reads adPlacementConfig only when it
        // runs; the replacement config comes from the old config's builder with the banner format
        // set.
        adPlacementConfig = adPlacementConfig
                .newBuilder(AdFormat.createBanner(bannerAdSize))
                .build();
    }

    @Override
    public final AdRequestParameters createAdRequestParameters() {
        return new BannerAdRequestParameters(adPlacementConfig);
    }

    @Override
    public final AdRequest build(AdRequestParameters parameters) {
        // Only BannerAdRequestParameters are accepted; other parameter types throw
        // ClassCastException.
        return new BannerAdRequest((BannerAdRequestParameters) parameters);
    }

}
