/*
 * Fills, once at class load, a table from AnimationDirectionType ordinals to case numbers 1 to 4
 * for Left, Top, Right and Bottom.
 */
package io.bidmachine.rendering.model;

public abstract class AnimationDirectionMapper {
    // Maps AnimationDirectionType ordinals to switch case indices.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AnimationDirectionType.values().length];
        // Separate guards let a constant absent at run time skip only its own slot, leaving 0 as
        // for any unmapped ordinal.
        try {
            mapping[AnimationDirectionType.Left.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnimationDirectionType.Top.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnimationDirectionType.Right.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnimationDirectionType.Bottom.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
