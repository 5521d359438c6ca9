/*
 * Holds four flag-related values built from serialized input. A presence bitmask decides which of
 * these values are kept and which fall back to defaults.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 1)
public final class ExtendedFlags {

    @NotNull
    public static final ExtendedFlagsCompanion Companion = new ExtendedFlagsCompanion();
    public final boolean active;
    public final Boolean defaultFlag;
    public final String hint;
    public final String subtitle;

    // Each bit of "seen" marks a field that was present in the serialized input; bits 0 and 1 are mandatory.
    public ExtendedFlags(int seen, boolean active, String subtitle, String hint, Boolean defaultFlag) {
        // Example: seen = 5 (binary 101) gives 5 & 3 = 1, so a mandatory bit is missing and
        // construction fails, while seen = 15 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ExtendedFlagsSerializer.descriptor, seen, 3);
            throw null;
        }
        this.active = active;
        this.subtitle = subtitle;
        if ((seen & 4) == 0) {
            this.hint = null;
        } else {
            this.hint = hint;
        }
        // When bit 3 is clear, defaultFlag becomes Boolean.FALSE rather than null, unlike hint.
        if ((seen & 8) == 0) {
            this.defaultFlag = Boolean.FALSE;
        } else {
            this.defaultFlag = defaultFlag;
        }
    }

}
