/*
 * Holds a required flag, an enabled flag and an optional label. The no-argument constructor and
 * the bitmask constructor give enabled and label the same defaults: true and null.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 1)
public final class FlagSettings {

    @NotNull
    public static final FlagSettingsCompanion Companion = new FlagSettingsCompanion();
    public final boolean enabled;
    public final String label;
    public final boolean required;

    public FlagSettings() {
        this.required = false;
        this.enabled = true;
        this.label = null;
    }

    // Each bit of "seen" marks a field that was present in the serialized input; bit 0 is mandatory.
    public FlagSettings(String label, int seen, boolean required, boolean enabled) {
        // Only bit 0 is mandatory. If it is clear, the call reports the mismatch against mask 1,
        // and the throw null ends construction.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FlagSettingsSerializer.descriptor, seen, 1);
            throw null;
        }
        this.required = required;
        // For example, seen = 1 keeps required but sets enabled to true and label to null.
        if ((seen & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
    }

}
