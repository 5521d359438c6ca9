/*
 * Supplies the shared TitleAssetSerializer instance as the serializer for TitleAsset values.
 */
package ads.data;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class Companion {
    @NotNull
    public final KSerializer<TitleAsset> serializer() {
        return TitleAssetSerializer.INSTANCE;
    }
}
