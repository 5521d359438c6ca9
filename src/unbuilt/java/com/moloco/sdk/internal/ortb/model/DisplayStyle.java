/*
 * Holds display settings built by the kotlinx.serialization constructor, which receives a bit mask
 * of the properties seen in the input. It rejects input that lacks any required property and
 * leaves hint and accentColor null when absent. childSerializers lists the nested serializers for
 * the frame and padding properties by position.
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
public final class DisplayStyle {
    @NotNull
    public static final DisplayStyleCompanion Companion = new DisplayStyleCompanion();
    public static final KSerializer[] childSerializers = {null, null, null, HorizontalAlignment.Companion.serializer(),
            Insets2.Companion.serializer(), null, null};
    public final String label;
    public final String hint;
    public final int flags;
    public final HorizontalAlignment frame;
    public final Insets2 padding;
    public final long backgroundColor;
    public final Color accentColor;

    public DisplayStyle(int seenMask, String label, String hint, UInt flags, HorizontalAlignment frame, Insets2 padding, Color backgroundColor, Color accentColor) {
        // All fields except hint (bit 1) and accentColor (bit 6) are required
        if (61 != (seenMask & 0x3d)) {
            // Example: mask 0x3c lacks bit 0 (label), so 0x3c & 0x3d gives 60, not 61, and the
            // missing-field error path runs.
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(StyleSerializer.descriptor, seenMask,
                    61);
            throw null;
        }
        this.label = label;
        if ((seenMask & 2) == 0) {
            this.hint = null;
        } else {
            this.hint = hint;
        }
        // Keeps the raw bits of the unsigned value, so flags above Int.MAX_VALUE read as negative
        // ints here.
        this.flags = flags.data;
        this.frame = frame;
        this.padding = padding;
        this.backgroundColor = backgroundColor.unbox_impl();
        if ((seenMask & 0x40) == 0) {
            this.accentColor = null;
            return;
        }
        this.accentColor = accentColor;
    }
}
