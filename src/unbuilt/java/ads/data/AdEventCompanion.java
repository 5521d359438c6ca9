/*
 * Returns AdEvent's serializer by forcing its shared lazy holder, so the first call here builds
 * it.
 */
package ads.data;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdEventCompanion {
    @NotNull
    public final KSerializer<AdEvent> serializer() {
        return (KSerializer) ((Lazy) AdEvent.serializerLazy).getValue();
    }
}
