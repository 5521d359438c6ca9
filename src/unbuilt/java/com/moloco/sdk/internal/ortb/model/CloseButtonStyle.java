/*
 * Holds a close-button style built from serialized input. A bitmask records which of the eight
 * fields were present, and each missing field falls back to a fixed default. A static block
 * prepares one serializer slot per field, filling only the alignment and edge slots.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.UInt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Style configuration for the close button.
 *
 * @property text, The close button text.
 * @property visible, The close button visibility.
 * @property size, The close button size.
 * @property maxWidth, The close button maximum width.
 * @property alignment, The close button alignment.
 * @property edge, The close button edge.
 * @property backgroundColor, The close button background color.
 * @property textColor, The close button text color.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class CloseButtonStyle {
    @NotNull
    public static final StyleCompanion Companion = new StyleCompanion();
    /**
     * Indexed by field position: only slots 4 and 5 (alignment and edge) get a serializer, and the
     * other six stay null.
     */
    public static final KSerializer[] childSerializers;

    public final String text;
    public final boolean visible;
    public final int size;
    public final Integer maxWidth;
    public final com.moloco.sdk.internal.ortb.model.HorizontalAlignment alignment;
    public final com.moloco.sdk.internal.ortb.model.Insets edge;
    public final long backgroundColor;
    public final long textColor;

    static {
        KSerializer[] kSerializerArray = new KSerializer[8];
        kSerializerArray[4] = HorizontalAlignment.Companion.serializer();
        kSerializerArray[5] = Insets.Companion.serializer();
        childSerializers = kSerializerArray;
    }

    /**
     * Bit i of seen1 is set when field i was supplied; for example, seen1 = 5 (bits 0 and 2) keeps
     * text and size, sets visible to true, and takes defaults for the rest.
     */
    public CloseButtonStyle(
        int seen1,
        String text,
        boolean visible,
        UInt size,
        Integer maxWidth,
        com.moloco.sdk.internal.ortb.model.HorizontalAlignment alignment,
        com.moloco.sdk.internal.ortb.model.Insets edge,
        Color backgroundColor,
        Color textColor
    ) {
        super();
        // Default size of 30, replaced only when bit value 4 is set.
        int size2 = 30;
        if(((seen1 & 1)) == 0) {
            this.text = null;
        }
        else {
            this.text = text;
        }

        if(((seen1 & 2)) == 0) {
            this.visible = true;
        }
        else {
            this.visible = visible;
        }

        if(((seen1 & 4)) != 0) {
            // UInt keeps its value as an int, so this copies the raw bits.
            size2 = size.data;
        }

        this.size = size2;
        if(((seen1 & 8)) == 0) {
            this.maxWidth = null;
        }
        else {
            this.maxWidth = maxWidth;
        }

        if(((seen1 & 16)) == 0) {
            this.alignment = HorizontalAlignment.Right;
        }
        else {
            this.alignment = alignment;
        }

        if(((seen1 & 32)) == 0) {
            this.edge = Insets.Top;
        }
        else {
            this.edge = edge;
        }

        if(((seen1 & 0x40)) == 0) {
            // Colors are kept as packed long Color values; a missing color is parsed from an ARGB
            // hex string.
            this.backgroundColor = ColorKt.Color(android.graphics.Color.parseColor("#FF4285f4"));
        }
        else {
            // Unwraps the inline Color into its packed long.
            this.backgroundColor = backgroundColor.unbox_impl();
        }

        if(((seen1 & 0x80)) == 0) {
            this.textColor = ColorKt.Color(android.graphics.Color.parseColor("#FFFFFFFF"));
        }
        else {
            this.textColor = textColor.unbox_impl();
        }
    }
}
