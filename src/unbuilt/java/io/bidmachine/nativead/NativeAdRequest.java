/*
 * Native request that builds unified request params of the native type and turns off asset
 * validation once a bid payload is processed.
 */
package io.bidmachine.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.TargetingParams;
import io.bidmachine.protobuf.ResponsePayload;

import app.render2.BidRequestContext;
import settings.UnifiedRequestSettings;

public final class NativeAdRequest extends AdRequest {

    public NativeAdRequest(@NonNull AdRequestParameters adRequestParameters) {
        super(adRequestParameters);
    }

    @Override
    public final BidRequestContext createUnifiedAdRequestParams(
            @NonNull AdRequestParameters adRequestParameters,
            @NonNull TargetingParams targetingParams,
            @Nullable UnifiedRequestSettings unifiedRequestSettings) {
        // The cast assumes the parameters came from NativeAdRequestBuilder.
        return new NativeUnifiedAdRequestParams((NativeAdRequestParameters) adRequestParameters,
                targetingParams,
                unifiedRequestSettings);
    }

    /**
     * Clearing validateAssets before the base handling means ads from this payload are not failed
     * by NativeAdCallback for an empty title, description or call to action.
     */
    @Override
    public final void processBidPayload(@Nullable ResponsePayload payload) {
        ((NativeAdRequestParameters) getAdRequestParameters()).validateAssets = false;
        super.processBidPayload(payload);
    }

}
