/*
 * Hands out the single shared ImageAssetSerializer as the KSerializer for ImageAsset.
 */
package ads.data;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ImageAssetCompanion {
    @NotNull
    public final KSerializer<ImageAsset> serializer() {
        return ImageAssetSerializer.instance;
    }
}
