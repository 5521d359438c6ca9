/*
 * Builds two lookup tables once, when the class loads. They turn ScreenOrientation and RingerMode
 * ordinals into fixed case numbers from 1 to 3. A switch that indexes these tables keeps choosing
 * the same branch even if the enum constants are reordered.
 */
package com.moloco.sdk.internal.services.bidtoken;

import com.moloco.sdk.internal.services.RingerMode;
import com.moloco.sdk.internal.services.ScreenOrientation;

/**
 * Maps enum ordinals to switch case indices.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$moloco$sdk$internal$services$ScreenOrientation;
    public static final int[] $SwitchMap$com$moloco$sdk$internal$services$RingerMode;

    static {
        // Sized from the enum's current constant count; any ordinal not assigned below stays 0,
        // which matches no case number.
        int[] orientationMap = new int[ScreenOrientation.values().length];
        // Each assignment is guarded so that a constant missing at runtime throws NoSuchFieldError
        // and is skipped instead of failing class initialization; for example, if PORTRAIT has
        // ordinal 1, orientationMap[1] becomes 2.
        try {
            orientationMap[ScreenOrientation.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orientationMap[ScreenOrientation.PORTRAIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orientationMap[ScreenOrientation.LANDSCAPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$internal$services$ScreenOrientation = orientationMap;
        // Same scheme for ringer modes: SILENT, VIBRATE and NORMAL map to 1, 2 and 3 whatever
        // their ordinals are.
        int[] ringerModeMap = new int[RingerMode.values().length];
        try {
            ringerModeMap[RingerMode.SILENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ringerModeMap[RingerMode.VIBRATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ringerModeMap[RingerMode.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$internal$services$RingerMode = ringerModeMap;
    }
}
