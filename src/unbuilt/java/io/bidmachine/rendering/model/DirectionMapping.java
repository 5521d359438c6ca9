/*
 * Static table that maps AnimationDirectionType ordinals to switch case numbers: Left is 1, Top 2,
 * Right 3 and Bottom 4. Ordinals of any other constants stay 0.
 */
package io.bidmachine.rendering.model;

public abstract class DirectionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AnimationDirectionType.values().length];
        // Each assignment is guarded by NoSuchFieldError, so the table still builds if a constant
        // is absent from the enum at runtime, and that slot stays 0.
        try {
            mapping[AnimationDirectionType.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnimationDirectionType.Top.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnimationDirectionType.Right.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnimationDirectionType.Bottom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
