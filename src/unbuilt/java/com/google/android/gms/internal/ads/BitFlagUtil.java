package com.google.android.gms.internal.ads;

/**
 * Provides helper methods to deal with manipulating and using bit flags read from bit masks.
 */
public abstract class BitFlagUtil {
    /**
     * Looks at the low three bits of {@code state}: 4 always matches, 3 matches only when
     * {@code z} is set, anything else does not match.
     */
    public static boolean isPlayableState(int state, boolean z) {
        // Only the low three bits count, so 12 (binary 1100) masks to 4 and matches, while 11
        // masks to 3 and matches only when z is set.
        switch (state & 7) {
            case 4:
                return true;
            case 3:
                return z;
            default:
                return false;
        }
    }

    /**
     * Source release and state change callbacks are empty.
     */
    public static void onSourceReleased(zznc listener) {
        // NoOp
    }

    public static void onSourceStateChanged(zznc listener, zznb state) {
        // NoOp
    }
}
