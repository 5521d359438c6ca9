/*
 * Banner form of an ad request. When asked for unified request params, it wraps its parameters,
 * the targeting and the settings in a BannerUnifiedAdRequestParams.
 */
package app.bidmachine.banner;

import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.TargetingParams;

import adcore.UnifiedRequestSettings;
import unified.BidRequestContext;

public final class BannerAdRequest extends AdRequest {

    public BannerAdRequest(AdRequestParameters parameters) {
        super(parameters);
    }

    @Override
    public final BidRequestContext createUnifiedAdRequestParams(
            AdRequestParameters parameters,
            TargetingParams targetingParams,
            UnifiedRequestSettings settings) {
        // The cast expects the parameters made by BannerAdRequestBuilder; any other
        // AdRequestParameters subtype throws ClassCastException here.
        return new BannerUnifiedAdRequestParams(
                (BannerAdRequestParameters) parameters,
                targetingParams,
                settings);
    }

}
