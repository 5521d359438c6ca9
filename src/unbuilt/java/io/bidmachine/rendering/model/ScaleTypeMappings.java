package io.bidmachine.rendering.model;

public abstract class ScaleTypeMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by ordinal, so any constant not set below reads 0.
        int[] mapping = new int[ScaleType.values().length];
        // A constant missing at run time throws NoSuchFieldError, is skipped and keeps 0.
        try {
            mapping[ScaleType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScaleType.ToFill.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScaleType.AspectFill.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScaleType.AspectFit.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
