/*
 * Holds a serializable ad style: a size, a horizontal placement, insets and a background color
 * kept as a raw packed long. One constructor rebuilds an instance from deserialized values after
 * checking that each field was present; the other builds one directly with size fixed at 0.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;

import kotlin.UInt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 1)
public final class AdStyle2 {
    @NotNull
    public static final AdStyleCompanion Companion = new AdStyleCompanion();
    /**
     * Entries follow the constructor's field order (size, placement, insets, color); only the
     * placement and insets slots hold serializers.
     */
    public static final KSerializer[] childSerializers = {null, HorizontalAlignment.Companion.serializer(), Insets2.Companion.serializer(), null};
    public final long backgroundColor;
    public final Insets2 insets;
    public final HorizontalAlignment placement;
    public final int size;

    // Deserialization constructor: all four fields are required.
    public AdStyle2(int i, UInt number, HorizontalAlignment placement, Insets2 insets, Color color) {
        // Each bit of the mask marks one field as present, so i=7 (binary 0111) is missing a bit
        // and goes to the error call.
        if (15 != (i & 15)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdStyleSerializer.descriptor, i, 15);
            throw null;
        }
        // The unsigned value's raw bits are stored in a signed int.
        this.size = number.data;
        this.placement = placement;
        this.insets = insets;
        // The color is unboxed so that only its packed long value is stored.
        this.backgroundColor = color.unbox_impl();
    }

    public AdStyle2(HorizontalAlignment horizontalAlignment, Insets2 insets, long backgroundColor) {
        // Size is not a parameter here, so it defaults to 0.
        this.size = 0;
        this.placement = horizontalAlignment;
        this.insets = insets;
        this.backgroundColor = backgroundColor;
    }
}
