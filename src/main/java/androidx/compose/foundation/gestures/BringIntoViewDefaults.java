/*
 * Ignores the given spec and returns the companion's default scroll animation spec.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationSpec;

public abstract class BringIntoViewDefaults {
    public static AnimationSpec getDefaultAnimationSpec(BringIntoViewSpec bringIntoViewSpec) {
        return BringIntoViewSpec.Companion.getDefaultScrollAnimationSpec();
    }
}
