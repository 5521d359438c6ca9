/*
 * Holds two optional strings read from serialized input. No bit is mandatory, so any seen value is
 * accepted.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 1)
public final class TextPair {

    @NotNull
    public static final TextPairCompanion Companion = new TextPairCompanion();
    public final String firstText;
    public final String secondText;

    // Each bit of "seen" marks a field that was present in the serialized input.
    public TextPair(int seen, String firstText, String secondText) {
        // Example: seen = 2 leaves firstText null and keeps secondText, while seen = 0 yields two
        // nulls.
        if ((seen & 1) == 0) {
            this.firstText = null;
        } else {
            this.firstText = firstText;
        }
        if ((seen & 2) == 0) {
            this.secondText = null;
        } else {
            this.secondText = secondText;
        }
    }

}
