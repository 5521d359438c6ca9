/*
 * Builds a lookup table once, when the class is initialized, giving each listed AdFormatType a
 * case number by ordinal, from 1 for BANNER through 7 for NATIVE_AD_MEDIATION.
 */
package com.moloco.sdk.internal.publisher;

/**
 * Switch index table for {@link AdFormatType} constants.
 */
public abstract class AdFormatTypeSwitchMap {
    /**
     * Indexed by ordinal; a slot left at 0 means that constant has no case number.
     */
    public static final int[] $SwitchMap$com$moloco$sdk$internal$publisher$AdFormatType;

    static {
        int[] is = new int[AdFormatType.values().length];
        // Each assignment has its own guard, so a constant missing at run time only leaves its
        // slot at 0 and does not abort class initialization.
        try {
            is[AdFormatType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormatType.BANNER_TABLET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormatType.MREC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormatType.INTERSTITIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormatType.REWARDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormatType.NATIVE_BANNER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdFormatType.NATIVE_AD_MEDIATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$internal$publisher$AdFormatType = is;
    }
}
