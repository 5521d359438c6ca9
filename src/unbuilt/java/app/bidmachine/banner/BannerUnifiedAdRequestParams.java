/*
 * Unified request params for banners. It hands everything to UnifiedAdRequestParamsImpl and adds
 * only a typed getter for the banner parameters.
 */
package app.bidmachine.banner;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.TargetingParams;
import io.bidmachine.UnifiedAdRequestParamsImpl;

import adcore.UnifiedRequestSettings;

public final class BannerUnifiedAdRequestParams extends UnifiedAdRequestParamsImpl {

    public BannerUnifiedAdRequestParams(AdRequestParameters adRequestParameters,
                                        TargetingParams targetingParams,
                                        UnifiedRequestSettings adRequestSettings) {
        super(adRequestParameters, targetingParams, adRequestSettings);
    }

    public final BannerAdRequestParameters getBannerAdRequestParameters() {
        // BannerAdRequest casts to BannerAdRequestParameters before calling the constructor, so
        // params made on that path always pass this cast.
        return (BannerAdRequestParameters) super.getAdRequestParameters();
    }

}
