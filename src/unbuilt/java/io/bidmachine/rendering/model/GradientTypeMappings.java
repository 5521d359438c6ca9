/*
 * Builds a static int table indexed by GradientType ordinal that gives Linear 1, Radial 2 and
 * Bilinear 3. A constant missing at run time raises NoSuchFieldError, which is swallowed and
 * leaves its slot at 0.
 */
package io.bidmachine.rendering.model;

public abstract class GradientTypeMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GradientType.values().length];
        try {
            mapping[GradientType.Linear.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GradientType.Radial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GradientType.Bilinear.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
