/*
 * Holds one deserialized frame setting, made of an unsigned int stored as a plain int, an
 * alignment and an insets value. The serialization constructor builds it only when all three
 * fields were present.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.UInt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 1)
public final class ViewFrame {
    @NotNull
    public static final ViewFrameCompanion Companion = new ViewFrameCompanion();
    public static final KSerializer[] childSerializers = {null, HorizontalAlignment.Companion.serializer(), Insets2.Companion.serializer()};
    public final int format;
    public final HorizontalAlignment unit;
    public final Insets2 spacing;

    // Deserialization constructor; seen is the bitmask of the fields that were present.
    public ViewFrame(int seen, UInt format, HorizontalAlignment unit, Insets2 spacing) {
        // Bits 0 to 2 mark format, unit and spacing. For example, seen 5 (binary 101) masks to 5,
        // not 7, so construction ends abruptly.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ViewFrameSerializer.descriptor, seen, 7);
            throw null;
        }
        this.format = format.data;
        this.unit = unit;
        this.spacing = spacing;
    }
}
