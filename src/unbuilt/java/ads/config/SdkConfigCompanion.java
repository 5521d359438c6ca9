/*
 * Returns PostBodySerializer as SdkConfig's serializer, the same descriptor SdkConfig uses for
 * missing-field errors.
 */
package ads.config;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SdkConfigCompanion {
    @NotNull
    public final KSerializer<SdkConfig> serializer() {
        return PostBodySerializer.INSTANCE;
    }
}
