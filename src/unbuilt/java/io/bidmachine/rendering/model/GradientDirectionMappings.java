/*
 * Builds a static int table indexed by GradientDirection ordinal that gives LeftRight 1, TopBottom
 * 2, RightLeft 3 and BottomTop 4. Each store sits in its own try, so a constant missing at run
 * time raises NoSuchFieldError, which is swallowed and leaves that slot at 0.
 */
package io.bidmachine.rendering.model;

public abstract class GradientDirectionMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal has a slot; any slot not assigned below reads 0.
        int[] mapping = new int[GradientDirection.values().length];
        try {
            mapping[GradientDirection.LeftRight.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GradientDirection.TopBottom.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GradientDirection.RightLeft.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GradientDirection.BottomTop.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
