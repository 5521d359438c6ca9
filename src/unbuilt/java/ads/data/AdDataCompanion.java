/*
 * Supplies the shared AdDataSerializer instance as the serializer for AdData.
 */
package ads.data;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdDataCompanion {
    @NotNull
    public final KSerializer<AdData> serializer() {
        return AdDataSerializer.INSTANCE;
    }
}
