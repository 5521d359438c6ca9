/*
 * Decodes a color from its string form for kotlinx.serialization, so the direction is read-only.
 * The single shared instance reports a primitive STRING descriptor named "Color". Deserialize
 * turns the decoded text into a Compose color using the Android parser. Serialize always throws.
 */
package com.moloco.sdk.internal.ortb.model;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.NotImplementedError;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ColorSerializer implements KSerializer {
    public static final ColorSerializer instance = new ColorSerializer();
    public static final PrimitiveSerialDescriptor descriptor = SerialDescriptorsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Color", PrimitiveKind.STRING.INSTANCE);

    // Parses a color string such as "#RRGGBB" into a boxed Compose color
    @Override
    public final Object deserialize(Decoder decoder) {
        // Color.parseColor returns an ARGB int that the Compose factory converts, and malformed
        // text makes parseColor throw IllegalArgumentException, so decoding fails instead of
        // defaulting.
        return androidx.compose.ui.graphics.Color.box_impl(ColorKt.Color(Color.parseColor(decoder.decodeString())));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ((androidx.compose.ui.graphics.Color) obj).unbox_impl();
        throw new NotImplementedError("Color encoding is not supported");
    }
}
