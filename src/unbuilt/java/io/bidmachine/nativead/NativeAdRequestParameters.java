/*
 * Native request parameters holding the accepted media asset types and the asset validation flag,
 * with rules for matching other parameters and checking placements.
 */
package io.bidmachine.nativead;

import androidx.annotation.NonNull;

import com.ralrero.protobuf.adcom.Placement;

import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.MediaAssetType;

import java.util.List;

public final class NativeAdRequestParameters extends AdRequestParameters {

    /**
     * Taken from a native placement format, or MediaAssetType.DEFAULT for any other format.
     */
    public final List<MediaAssetType> mediaAssetTypes;
    // Whether the required text assets are checked once the ad data is loaded
    public boolean validateAssets = true;

    public NativeAdRequestParameters(@NonNull AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
        AdFormat adFormat = adPlacementConfig.getAdFormat();
        if (adFormat instanceof AdFormat.Native) {
            mediaAssetTypes = ((AdFormat.Native) adFormat).getMediaAssetTypes();
        } else {
            mediaAssetTypes = MediaAssetType.DEFAULT;
        }
    }

    @Override
    public final boolean isParametersMatched(@NonNull AdRequestParameters adRequestParameters) {
        // Matches when the other list is all types or covers this one: this [Image] against other
        // [Image, Video] matches, while this [Image, Video] against other [Image] does not.
        return super.isParametersMatched(adRequestParameters) &&
                adRequestParameters instanceof NativeAdRequestParameters &&
                (MediaAssetType.isAll(((NativeAdRequestParameters) adRequestParameters)
                        .mediaAssetTypes) ||
                        ((NativeAdRequestParameters) adRequestParameters)
                                .mediaAssetTypes.containsAll(mediaAssetTypes));
    }

    public final boolean supportsAssetType(@NonNull MediaAssetType mediaAssetType) {
        // An empty list counts as supporting every type.
        return mediaAssetTypes.isEmpty() ||
                mediaAssetTypes.contains(mediaAssetType) ||
                mediaAssetTypes.contains(MediaAssetType.All);
    }

    @Override
    public final boolean isPlacementObjectValid(@NonNull Placement placement) {
        // Rejects placements whose native format carries no assets.
        return placement.getDisplay().getNativefmt().getAssetCount() > 0;
    }

}
