package ads.data;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion entry point that returns the shared NativeAdm serializer.
 */
public final class NativeAdmCompanion {
    @NotNull
    public final KSerializer<NativeAdm> serializer() {
        return NativeAdmSerializer.instance;
    }
}
