/*
 * Hands out the single shared DataAssetSerializer as the KSerializer for DataAsset.
 */
package ads.data;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DataAssetCompanion {
    @NotNull
    public final KSerializer<DataAsset> serializer() {
        return DataAssetSerializer.instance;
    }
}
