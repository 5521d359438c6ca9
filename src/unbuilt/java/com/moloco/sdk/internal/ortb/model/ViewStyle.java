/*
 * Holds a deserialized view style made of three unsigned ints, an alignment, insets, a duration
 * and an optional color. The first six fields are required, and the color is null when it is
 * absent. The second constructor builds the same object in code, with fixed paddings and stroke
 * width.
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
public final class ViewStyle {
    @NotNull
    public static final ViewStyleCompanion Companion = new ViewStyleCompanion();
    public static final KSerializer[] childSerializers = {null, null, null, HorizontalAlignment.Companion.serializer(), Insets2.Companion.serializer(), null, null};
    public final int paddingVertical;
    public final int paddingHorizontal;
    public final int strokeWidth;
    public final HorizontalAlignment format;
    public final Insets2 unit;
    public final long duration;
    public final Color backgroundColor;

    // Deserialization constructor; seen0 is the bitmask of the fields that were present.
    public ViewStyle(int seen0, UInt paddingVertical, UInt paddingHorizontal, UInt strokeWidth, HorizontalAlignment format, Insets2 unit, Color duration, Color backgroundColor) {
        // Only the low six bits are required. For example, seen0 0x7f passes and keeps the color,
        // while 0x3f passes with a null color.
        if (63 != (seen0 & 0x3f)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ViewStyleSerializer.descriptor, seen0, 63);
            throw null;
        }
        this.paddingVertical = paddingVertical.data;
        this.paddingHorizontal = paddingHorizontal.data;
        this.strokeWidth = strokeWidth.data;
        this.format = format;
        this.unit = unit;
        // The duration arrives wrapped as a Color and is stored as its unboxed long.
        this.duration = duration.unbox_impl();
        if ((seen0 & 0x40) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
    }

    public ViewStyle(HorizontalAlignment format, Insets2 unit, long duration) {
        // Paddings and stroke width are fixed at 5, 10 and 30 here, and the color stays null.
        this.paddingVertical = 5;
        this.paddingHorizontal = 10;
        this.strokeWidth = 30;
        this.format = format;
        this.unit = unit;
        this.duration = duration;
        this.backgroundColor = null;
    }
}
