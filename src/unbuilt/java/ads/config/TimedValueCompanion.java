/*
 * Hands out SavedSdkConfigSerializer.INSTANCE as TimedValue's serializer, through
 * TimedValue.Companion.
 */
package ads.config;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TimedValueCompanion {
    @NotNull
    public final KSerializer<TimedValue> serializer() {
        return SavedSdkConfigSerializer.INSTANCE;
    }
}
