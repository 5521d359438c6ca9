/*
 * Builds three tables when the class loads, one each for AnimationEventType, AnimationStyleType
 * and AnimationDirectionType, each mapping a constant's ordinal to a small case number so switches
 * over these enums can index an array. Each table is filled in a local array and only then stored
 * in its final field. The tables are built one after another, so a missing constant in one table
 * leaves the others untouched.
 */
package io.bidmachine.rendering.internal.animation;

import io.bidmachine.rendering.model.AnimationDirectionType;
import io.bidmachine.rendering.model.AnimationEventType;
import io.bidmachine.rendering.model.AnimationStyleType;

/**
 * Ordinal lookup tables used by switches over the animation event, style and direction enums.
 */
public abstract class AnimationTypeMaps {
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$AnimationEventType;
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$AnimationStyleType;
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$AnimationDirectionType;

    static {
        // Appear maps to 1 and Disappear to 2, and any other event constant stays 0. A swallowed
        // NoSuchFieldError for one constant still lets the next entry fill.
        int[] eventTypes = new int[AnimationEventType.values().length];
        try {
            eventTypes[AnimationEventType.Appear.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[AnimationEventType.Disappear.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$rendering$model$AnimationEventType = eventTypes;
        // Fade is case 1 and Slide case 2. The length follows values(), so indexing by any ordinal
        // stays in range.
        int[] styleTypes = new int[AnimationStyleType.values().length];
        try {
            styleTypes[AnimationStyleType.Fade.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleTypes[AnimationStyleType.Slide.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$rendering$model$AnimationStyleType = styleTypes;
        // Directions get cases 1 to 4 in the order Left, Right, Top, Bottom. For example,
        // Top.ordinal() indexes a 3.
        int[] directionTypes = new int[AnimationDirectionType.values().length];
        try {
            directionTypes[AnimationDirectionType.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionTypes[AnimationDirectionType.Right.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            directionTypes[AnimationDirectionType.Top.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            directionTypes[AnimationDirectionType.Bottom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$rendering$model$AnimationDirectionType = directionTypes;
    }
}
