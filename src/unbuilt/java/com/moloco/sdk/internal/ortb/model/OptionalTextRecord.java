/*
 * Holds ten optional text values decoded by kotlinx.serialization, each of them nullable. The mask
 * constructor keeps an argument only when its presence bit in seen1 is set, so any field absent
 * from the input ends up null rather than taking whatever argument was passed.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 1)
public final class OptionalTextRecord {
    @NotNull
    public static final OptionalTextRecordCompanion Companion = new OptionalTextRecordCompanion();
    /**
     * Fields are declared in name order, so optionalText10 sits second here, but its presence bit
     * is 0x200, the tenth bit, matching its parameter position.
     */
    public final String optionalText1;
    public final String optionalText10;
    public final String optionalText2;
    public final String optionalText3;
    public final String optionalText4;
    public final String optionalText5;
    public final String optionalText6;
    public final String optionalText7;
    public final String optionalText8;
    public final String optionalText9;

    /**
     * Bit n-1 of seen1 belongs to optionalTextN; for example, seen1 = 0x5 keeps optionalText1 and
     * optionalText3 and sets the other eight to null, even if non-null arguments were passed for
     * them.
     */
    public OptionalTextRecord(int seen1, String optionalText1, String optionalText2, String optionalText3, String optionalText4, String optionalText5, String optionalText6, String optionalText7, String optionalText8, String optionalText9, String optionalText10) {
        if ((seen1 & 0x1) == 0) {
            this.optionalText1 = null;
        } else {
            this.optionalText1 = optionalText1;
        }
        if ((seen1 & 0x2) == 0) {
            this.optionalText2 = null;
        } else {
            this.optionalText2 = optionalText2;
        }
        if ((seen1 & 0x4) == 0) {
            this.optionalText3 = null;
        } else {
            this.optionalText3 = optionalText3;
        }
        if ((seen1 & 0x8) == 0) {
            this.optionalText4 = null;
        } else {
            this.optionalText4 = optionalText4;
        }
        if ((seen1 & 0x10) == 0) {
            this.optionalText5 = null;
        } else {
            this.optionalText5 = optionalText5;
        }
        if ((seen1 & 0x20) == 0) {
            this.optionalText6 = null;
        } else {
            this.optionalText6 = optionalText6;
        }
        if ((seen1 & 0x40) == 0) {
            this.optionalText7 = null;
        } else {
            this.optionalText7 = optionalText7;
        }
        if ((seen1 & 0x80) == 0) {
            this.optionalText8 = null;
        } else {
            this.optionalText8 = optionalText8;
        }
        if ((seen1 & 0x100) == 0) {
            this.optionalText9 = null;
        } else {
            this.optionalText9 = optionalText9;
        }
        // Mask 0x200 is the highest bit checked, so any bits above it in seen1 are ignored.
        if ((seen1 & 0x200) == 0) {
            this.optionalText10 = null;
        } else {
            this.optionalText10 = optionalText10;
        }
    }
}
