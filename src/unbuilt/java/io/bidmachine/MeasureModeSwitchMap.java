/*
 * Maps each MeasureMode ordinal to a fixed case number, Direct to 1 and Wrap to 2, so switches
 * keep working if the enum's order changes.
 */
package io.bidmachine;

/**
 * Ordinal lookup table for switches over {@link ViewAdObject.MeasureMode}.
 */
public abstract class MeasureModeSwitchMap {
    public static final int[] $SwitchMap$io$bidmachine$ViewAdObject$MeasureMode = new int[ViewAdObject.MeasureMode.values().length];

    static {
        // A missing constant leaves its slot at 0 rather than failing class initialization.
        try {
            $SwitchMap$io$bidmachine$ViewAdObject$MeasureMode[ViewAdObject.MeasureMode.Direct.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$io$bidmachine$ViewAdObject$MeasureMode[ViewAdObject.MeasureMode.Wrap.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

}
