/*
 * Exposes the TrackEventImpl serializer, which is created lazily from the shared serializerLazy
 * holder.
 */
package ads.analytics;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TrackEventImplCompanion {
    @NotNull
    public final KSerializer<TrackEventImpl> serializer() {
        return (KSerializer) ((Lazy) TrackEventImpl.serializerLazy).getValue();
    }
}
