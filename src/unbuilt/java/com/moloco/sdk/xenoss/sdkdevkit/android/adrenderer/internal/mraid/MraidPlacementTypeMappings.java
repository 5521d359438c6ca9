/*
 * Maps each MraidPlacementType ordinal to a switch case number: Interstitial to 1, Inline to 2,
 * and any other constant stays 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

// Ordinal lookup table used by switches over MraidPlacementType.
public abstract class MraidPlacementTypeMappings {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$mraid$MraidPlacementType;

    static {
        int[] is = new int[MraidPlacementType.values().length];
        // Each assignment is guarded, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            is[MraidPlacementType.Interstitial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidPlacementType.Inline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$mraid$MraidPlacementType = is;
    }
}
