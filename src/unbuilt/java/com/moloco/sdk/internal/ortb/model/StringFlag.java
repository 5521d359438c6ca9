package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 1)
public final class StringFlag {

    @NotNull
    public static final StringFlagCompanion Companion = new StringFlagCompanion();
    public final String text;
    public final boolean visible;

    // Each bit of "seen" marks a field that was present in the serialized input; both fields are mandatory.
    public StringFlag(int seen, String text, boolean visible) {
        // Both bits must be set, so only a seen value whose low two bits are 11 passes; seen 1 or
        // 2 raises.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(StringFlagSerializer.descriptor, seen, 3);
            throw null;
        }
        // With no optional fields, values are stored as passed without defaults.
        this.visible = visible;
        this.text = text;
    }

}
