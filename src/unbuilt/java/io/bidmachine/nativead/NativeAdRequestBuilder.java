/*
 * Builds native ad requests, letting callers narrow the placement's media asset types before
 * parameters are created from that placement config.
 */
package io.bidmachine.nativead;

import androidx.annotation.NonNull;

import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.MediaAssetType;

import java.util.Arrays;

public final class NativeAdRequestBuilder extends AdRequest.AdRequestBuilderImpl {

    public NativeAdRequestBuilder(@NonNull AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }

    public final void setMediaAssetTypes(@NonNull MediaAssetType... mediaAssetTypes) {
        // An empty argument list leaves the current placement config unchanged rather than setting
        // an empty type list.
        if (mediaAssetTypes.length == 0) {
            return;
        }
        adPlacementConfig = adPlacementConfig
                .newBuilder(AdFormat.createNative(Arrays.asList(mediaAssetTypes)))
                .build();
    }

    @NonNull
    @Override
    public final AdRequestParameters createAdRequestParameters() {
        // Reads the field at call time, so setMediaAssetTypes must run before this to take effect.
        return new NativeAdRequestParameters(adPlacementConfig);
    }

    @Override
    public final AdRequest build(@NonNull AdRequestParameters adRequestParameters) {
        return new NativeAdRequest((NativeAdRequestParameters) adRequestParameters);
    }

}
