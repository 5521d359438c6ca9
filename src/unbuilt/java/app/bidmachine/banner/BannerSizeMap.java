/*
 * Static int table indexed by BannerSize ordinal and filled once when the class loads. Each listed
 * constant gets a small case number, and all other slots stay 0.
 */
package app.bidmachine.banner;

import io.bidmachine.banner.BannerSize;

// Ordinal lookup table used by switches over BannerSize
public abstract class BannerSizeMap {

    public static final int[] $SwitchMap$io$bidmachine$banner$BannerSize = new int[BannerSize.values().length];

    static {
        // NoSuchFieldError is swallowed, so if a constant is absent at runtime its slot simply
        // stays 0.
        try {
            $SwitchMap$io$bidmachine$banner$BannerSize[BannerSize.Size_300x250.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$bidmachine$banner$BannerSize[BannerSize.Size_728x90.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
