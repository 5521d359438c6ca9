/*
 * Lookup table from each Scale ordinal to a case number: FILL gives 1, FIT gives 2, and any other
 * constant gives 0.
 */
package coil3.decode;

import coil3.size.Scale;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static final int[] $SwitchMap$coil3$size$Scale;

    static {
        int[] is = new int[Scale.values().length];
        // NoSuchFieldError is caught so the table still loads if a constant is missing at run
        // time; that entry then stays 0.
        try {
            is[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            is[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$coil3$size$Scale = is;
    }
}
