/*
 * Pairs a long timestamp with a String value for serialization; the bitmask constructor rejects
 * any input that lacks either field.
 */
package ads.config;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TimedValue {
    public static final TimedValueCompanion Companion = new TimedValueCompanion();
    public final long timestamp;
    public final String value;

    public TimedValue(long timestamp, String value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    // Deserialization constructor; both fields are required.
    public TimedValue(int seenFields, long timestamp, String value) {
        // Both bits must be set; for example, seenFields 1 fails, reports the descriptor, mask and
        // 3, and then throws.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(SavedSdkConfigSerializer.descriptor, seenFields, 3);
            throw null;
        }
        this.timestamp = timestamp;
        this.value = value;
    }
}
