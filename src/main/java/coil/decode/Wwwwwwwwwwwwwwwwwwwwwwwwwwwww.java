/*
 * Holds a lookup table from Scale ordinals to switch case numbers, with FILL mapped to 1, FIT to 2
 * and every other constant left at 0.
 */
package coil.decode;

import coil.size.Scale;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Scale.values().length];
        try {
            iArr[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
