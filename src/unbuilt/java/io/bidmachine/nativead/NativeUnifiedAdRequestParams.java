/*
 * Unified request params for native ads that expose their parameters as native ones.
 */
package io.bidmachine.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.TargetingParams;
import io.bidmachine.UnifiedAdRequestParamsImpl;

import settings.UnifiedRequestSettings;

public final class NativeUnifiedAdRequestParams extends UnifiedAdRequestParamsImpl {

    public NativeUnifiedAdRequestParams(@NonNull AdRequestParameters adRequestParameters,
                                        @NonNull TargetingParams targetingParams,
                                        @Nullable UnifiedRequestSettings unifiedRequestSettings) {
        super(adRequestParameters, targetingParams, unifiedRequestSettings);
    }

    @NonNull
    public final NativeAdRequestParameters getNativeRequestParameters() {
        // The constructor accepts any AdRequestParameters, so this cast holds only when native
        // parameters were passed, as NativeAdRequest does.
        return (NativeAdRequestParameters) super.getAdRequestParameters();
    }

}
