/*
 * Models optional styling for an ad element as an immutable, serializable value: a label, a
 * description, an enabled flag, two colors, a corner radius and a border width. Its one
 * constructor takes a presence bitmask along with the values, and keeps each value only when its
 * bit is set, so a property outside the mask is null whatever argument was passed.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
@Serializable
public final class AdStyle {

    @NotNull
    public static final AdStyleCompanion Companion = new AdStyleCompanion();

    public final Boolean enabled;

    public final String label;

    public final String description;

    public final Color backgroundColor;

    public final Color textColor;

    public final Integer cornerRadius;

    public final Integer borderWidth;

    // Each bit of seenMask tells whether the matching property was present; absent ones stay null.
    public AdStyle(int seenMask, String label, Boolean enabled, String description, Color backgroundColor, Color textColor, Integer cornerRadius, Integer borderWidth) {
        // Bits follow the constructor's parameter order, not field order: label is 1 and enabled
        // is 2. For example, seenMask 0x21 keeps only label and cornerRadius.
        if ((seenMask & 1) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seenMask & 2) == 0) {
            this.enabled = null;
        } else {
            this.enabled = enabled;
        }
        if ((seenMask & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenMask & 8) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
        if ((seenMask & 0x10) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
        if ((seenMask & 0x20) == 0) {
            this.cornerRadius = null;
        } else {
            this.cornerRadius = cornerRadius;
        }
        // 0x40 is the highest bit tested, so any higher bits in seenMask have no effect.
        if ((seenMask & 0x40) == 0) {
            this.borderWidth = null;
        } else {
            this.borderWidth = borderWidth;
        }
    }
}
