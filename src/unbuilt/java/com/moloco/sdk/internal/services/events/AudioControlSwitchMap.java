/*
 * Builds, once at class load, a table mapping each ButtonType ordinal to a fixed case number from
 * 1 to 9. A switch over button types then keeps its branch choice even if the enum's constants are
 * reordered or new ones are added.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonType;

/**
 * Maps button type ordinals to switch case indices.
 */
public abstract class AudioControlSwitchMap {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$core$services$ButtonType;

    static {
        // Entries for constants not listed stay 0 and match no case; for example, if MUTE has
        // ordinal 4, map[4] becomes 5.
        int[] map = new int[ButtonType.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is swallowed so the
        // remaining entries are still filled.
        try {
            map[ButtonType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ButtonType.CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ButtonType.SKIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ButtonType.SKIP_DEC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ButtonType.MUTE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ButtonType.UNMUTE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ButtonType.CTA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ButtonType.REPLAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ButtonType.AD_BADGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$core$services$ButtonType = map;
    }
}
