/*
 * Maps each AdFormat constant's ordinal to a fixed case number from 1 to 6, so a switch over
 * AdFormat can branch on plain ints; any ordinal not listed keeps the default 0.
 */
package ads.config;

import com.opera.ads.AdFormat;

public abstract class AdFormatMapping {
    public static final int[] $SwitchMap$com$opera$ads$AdFormat;

    static {
        // The array is sized from the enum at run time, and each try skips a constant that is
        // missing at run time instead of failing class initialization.
        int[] map = new int[AdFormat.values().length];
        try {
            map[AdFormat.NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdFormat.BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdFormat.INTERSTITIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdFormat.REWARDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdFormat.REWARDED_INTERSTITIAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdFormat.APP_OPEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$opera$ads$AdFormat = map;
    }
}
