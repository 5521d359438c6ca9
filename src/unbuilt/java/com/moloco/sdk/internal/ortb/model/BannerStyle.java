/*
 * Holds style values as immutable fields: visibility, width, alignment, padding, colors and an
 * optional maximum height. The bitmask constructor rebuilds an instance from decoded data and
 * rejects input that lacks a required field. The three-argument constructor builds fixed defaults
 * directly.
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
public final class BannerStyle {

    @NotNull
    public static final BannerStyleCompanion Companion = new BannerStyleCompanion();

    /**
     * Indexed by property order; only alignment and padding have serializers here, and the other
     * slots are null.
     */
    public static final KSerializer[] childSerializers = {null, null, HorizontalAlignment.Companion.serializer(), Insets2.Companion.serializer(), null, null, null};

    public final boolean visible;

    public final int width;

    public final HorizontalAlignment alignment;

    public final Insets2 padding;

    public final long backgroundColor;

    public final UInt maxHeight;

    public final Color borderColor;

    /**
     * Bit i of seen is set when property i was present in the decoded input.
     */
    public BannerStyle(int seen, boolean visible, UInt width, HorizontalAlignment alignment, Insets2 padding, Color backgroundColor, UInt maxHeight, Color borderColor) {
        // The first five fields are required
        if (31 != (seen & 0x1f)) {
            // Reached when any of bits 0 to 4 is clear, for example seen 0x1e when visible is
            // missing; the descriptor and the expected mask 31 are passed on.
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BannerStyleSerializer.descriptor, seen, 31);
            throw null;
        }
        this.visible = visible;
        // Stores the UInt's raw int bits, so values above Int.MAX_VALUE read back as negative in
        // this field.
        this.width = width.data;
        this.alignment = alignment;
        this.padding = padding;
        this.backgroundColor = backgroundColor.unbox_impl();
        // An optional field is null when its bit is clear; seen 0x3f keeps maxHeight but leaves
        // borderColor null.
        if ((seen & 0x20) == 0) {
            this.maxHeight = null;
        } else {
            this.maxHeight = maxHeight;
        }
        if ((seen & 0x40) == 0) {
            this.borderColor = null;
            return;
        }
        this.borderColor = borderColor;
    }

    /**
     * Builds fixed defaults: hidden, width 10, no maximum height and no border color.
     */
    public BannerStyle(HorizontalAlignment alignment, Insets2 padding, long backgroundColor) {
        this.visible = false;
        this.width = 10;
        this.alignment = alignment;
        this.padding = padding;
        this.backgroundColor = backgroundColor;
        this.maxHeight = null;
        this.borderColor = null;
    }
}
