package ads.data;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion entry point returning the shared serializer.
 */
public final class BidRequestObjectCompanion {
    @NotNull
    public final KSerializer<BidRequest> serializer() {
        return BidRequestObjectSerializer.INSTANCE;
    }
}
