/*
 * Applies one of several fixed easing curves, chosen by an integer code that is stored at
 * construction and switched on for every transform call.
 */
package androidx.compose.animation.core;

public final class PresetEasing implements Easing {
    public final int easingType;

    public PresetEasing(int easingType) {
        this.easingType = easingType;
    }

    @Override
    public final float transform(float fraction) {
        // Codes 0 through 5 each select their numbered curve. Any other value, for example 9 or
        // -1, falls back to EasingKt.easingDefault instead of failing.
        switch (easingType) {
            case 0:
                return EasingFunctionsKt.easingFunction0(fraction);
            case 1:
                return EasingFunctionsKt.easingFunction1(fraction);
            case 2:
                return EasingFunctionsKt.easingFunction2(fraction);
            case 3:
                return EasingFunctionsKt.easingFunction3(fraction);
            case 4:
                return EasingFunctionsKt.easingFunction4(fraction);
            case 5:
                return EasingFunctionsKt.easingFunction5(fraction);
            default:
                return EasingKt.easingDefault(fraction);
        }
    }
}
