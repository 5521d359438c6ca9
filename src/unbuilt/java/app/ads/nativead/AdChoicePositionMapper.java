/*
 * Builds, once at class load, an array indexed by AdChoicePosition ordinal that gives case numbers
 * 1 to 4; a constant not listed keeps 0.
 */
package app.ads.nativead;

import com.opera.ads.nativead.NativeAd;

/**
 * Switch map from AdChoicePosition constants to case numbers.
 */
public abstract class AdChoicePositionMapper {

    public static final int[] $SwitchMap$com$opera$ads$nativead$NativeAd$AdChoicePosition;

    static {
        int[] positions = new int[NativeAd.AdChoicePosition.values().length];
        // NoSuchFieldError is swallowed so that a constant missing from the runtime enum leaves
        // its slot at 0 instead of failing class initialization.
        try {
            positions[NativeAd.AdChoicePosition.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[NativeAd.AdChoicePosition.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positions[NativeAd.AdChoicePosition.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positions[NativeAd.AdChoicePosition.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$opera$ads$nativead$NativeAd$AdChoicePosition = positions;
    }
}
