/*
 * Companion that hands out the single VideoAssetSerializer instance for NativeAdmVideoAsset.
 */
package ads.data;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class VideoAssetCompanion {
    @NotNull
    public final KSerializer<NativeAdmVideoAsset> serializer() {
        return VideoAssetSerializer.INSTANCE;
    }
}
