/*
 * Combines request parameters, targeting and unified request settings through
 * UnifiedAdRequestParamsImpl and exposes them as AdRequestParams, adding no state of its own.
 */
package io.bidmachine;

import adapter.AdRequestParams;

public final class ExtendedAdRequestParams extends UnifiedAdRequestParamsImpl implements AdRequestParams {

    public ExtendedAdRequestParams(AdRequestParameters parameters,
                                   TargetingParams targetingParams,
                                   AdInfo.UnifiedRequestSettings unifiedRequestSettings) {
        super(parameters, targetingParams, unifiedRequestSettings);
    }
}
