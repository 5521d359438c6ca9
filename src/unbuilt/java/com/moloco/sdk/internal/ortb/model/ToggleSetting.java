/*
 * Holds a single optional on/off flag as an immutable, serializable value, kept only when the
 * presence mask marks it.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
@Serializable
public final class ToggleSetting {

    @NotNull
    public static final ToggleSettingCompanion Companion = new ToggleSettingCompanion();

    public final Boolean enabled;

    // Bit 0 of seenMask tells whether "enabled" was present; otherwise it stays null.
    public ToggleSetting(int seenMask, Boolean enabled) {
        // Only bit 0 is tested, so seenMask 3 acts like 1 and seenMask 2 acts like 0.
        if ((seenMask & 1) == 0) {
            this.enabled = null;
        } else {
            this.enabled = enabled;
        }
    }
}
