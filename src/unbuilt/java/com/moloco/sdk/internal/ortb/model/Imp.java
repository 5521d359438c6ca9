/*
 * Holds one serializable record: an id, a float amount, params and optional label, tag and extra,
 * built either from a presence bitmask or straight from values.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class Imp {

    @NotNull
    public static final ModelCompanion Companion = new ModelCompanion();

    public final String id;
    public final float amount;

    public final String label;

    public final OptionalParams params;

    public final String tag;

    public final String extra;

    /**
     * Bit 2 guards label, bit 4 tag and bit 5 extra; a clear bit nulls that field even when a
     * value is passed, so seen 11 leaves all three null.
     */
    public Imp(int seen, String id, float amount, String label, OptionalParams params, String tag, String extra) {
        // bits 0, 1 and 3 mark the fields that must be present
        if (11 != (seen & 11)) {
            // Reached when a required bit is clear, e.g. seen 9 gives 9 & 11 = 9, not 11.
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ImpSerializer.descriptor, seen, 11);
            throw null;
        }
        this.id = id;
        this.amount = amount;
        if ((seen & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        // Needs no bit test of its own because bit 3 is already required above.
        this.params = params;
        if ((seen & 16) == 0) {
            this.tag = null;
        } else {
            this.tag = tag;
        }
        if ((seen & 32) == 0) {
            this.extra = null;
        } else {
            this.extra = extra;
        }
    }

    /**
     * Copies each value as given, with no presence check.
     */
    public Imp(String id, float amount, String label, OptionalParams params, String tag, String extra) {
        this.id = id;
        this.amount = amount;
        this.label = label;
        this.params = params;
        this.tag = tag;
        this.extra = extra;
    }
}
