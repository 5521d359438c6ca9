/*
 * Builds a lookup array, indexed by AdElementType ordinal, that maps six enum constants to the
 * case numbers 1 through 6 so a switch can branch on stable integers; any ordinal left unset reads
 * as 0.
 */
package ad.rendering;

import io.bidmachine.rendering.model.AdElementType;

/**
 * Switch lookup table for {@link AdElementType}.
 */
public abstract class AdElementTypeMap {

    public static final int[] $SwitchMap$io$bidmachine$rendering$model$AdElementType;

    static {
        int[] map = new int[AdElementType.values().length];
        // Each assignment has its own NoSuchFieldError catch, so a constant missing from the enum
        // at runtime leaves only its own slot at 0 and the rest still fill in.
        try {
            map[AdElementType.Mraid.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[AdElementType.Video.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[AdElementType.Image.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[AdElementType.Label.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[AdElementType.Progress.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[AdElementType.Countdown.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$bidmachine$rendering$model$AdElementType = map;
    }

}
