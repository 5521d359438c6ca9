/*
 * Builds, once when the class loads, a table that maps each AnimationFunctionType ordinal to a
 * small case number so switches can index it by ordinal: EaseIn gives 1, EaseOut 2 and EaseInOut
 * 3.
 */
package io.bidmachine.rendering.internal.animation;

import io.bidmachine.rendering.model.AnimationFunctionType;

/**
 * Ordinal lookup table used by switches over the animation function enum.
 */
public abstract class AnimationFunctionTypeMap {
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$AnimationFunctionType;

    static {
        // The length comes from values(), so any constant not listed keeps 0. Each store has its
        // own try, so a NoSuchFieldError skips only that entry.
        int[] functionTypes = new int[AnimationFunctionType.values().length];
        try {
            functionTypes[AnimationFunctionType.EaseIn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            functionTypes[AnimationFunctionType.EaseOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            functionTypes[AnimationFunctionType.EaseInOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$rendering$model$AnimationFunctionType = functionTypes;
    }
}
