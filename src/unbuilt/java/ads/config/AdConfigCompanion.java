/*
 * Hands out SdkConfigSerializer.INSTANCE as AdConfig2's serializer, through AdConfig2.Companion.
 */
package ads.config;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdConfigCompanion {
    @NotNull
    public final KSerializer<AdConfig2> serializer() {
        return SdkConfigSerializer.INSTANCE;
    }
}
